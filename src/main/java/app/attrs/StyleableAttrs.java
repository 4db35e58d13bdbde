/*
 * Holds five fixed groups of attribute resource ids as int arrays, each listed in ascending
 * numeric order. The arrays are public static final, but only the references are fixed: their
 * elements can still be changed at run time by any code that holds them. The class is abstract and
 * declares only these fields, so it serves purely as a namespace.
 */
package app.attrs;

public abstract class StyleableAttrs {

    public static final int[] viewAttrs = new int[]{
            16843173,
            16843551,
            16844359,
            2130903091,
            2130903698
    };

    public static final int[] indicatorAttrs = new int[]{
            2130903579,
            2130903580,
            2130903581,
            2130903582,
            2130903583,
            2130903584,
            2130903585
    };

    public static final int[] listAttrs = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903577,
            2130903586,
            2130903587,
            2130903588,
            2130904339
    };

    public static final int[] textAttrs = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] actionAttrs = new int[]{
            16843173,
            16844052
    };
}
