/*
 * Holds fixed tables of integer ids as public static arrays on an abstract class that declares no
 * constructor logic or methods, so each table is read directly by its field name. The tables share
 * no state beyond their literal values, but many ids recur in several tables, and each table
 * carries its own copy of them. Every table lists its ids in ascending numeric order, so a new id
 * belongs at its sorted slot rather than at the end. Inserting one there moves every later entry
 * up one position, and any code that refers to an entry by index has to change with it.
 */
package app.attrs2;

/**
 * Attribute id arrays used when reading styled attributes.
 */
public abstract class StyleableAttrs {
    /**
     * 27 ids in two long consecutive runs (2130903130 to 2130903134, then 2130903136 to
     * 2130903146) plus scattered ids; final fixes only the array reference, so its elements stay
     * writable and are shared by every reader.
     */
    public static final int[] themeAttrs =
            new int[]
                    {
                            2130903107, 2130903120, 2130903130, 2130903131,
                            2130903132, 2130903133, 2130903134, 2130903136,
                            2130903137, 2130903138, 2130903139, 2130903140,
                            2130903141, 2130903142, 2130903143, 2130903144,
                            2130903145, 2130903146, 2130903628, 2130903629,
                            2130903702, 2130903859, 2130903863, 2130903957,
                            2130903959, 2130904346, 2130904347
                    };
    /**
     * Five ids; the last two, 2130904064 and 2130904072, form the whole of tintAttrs and recur in
     * several other tables, so editing that pair means editing each table's literal copy
     * separately.
     */
    public static final int[] colorAttrs =
            new int[]
                    {
                            16843072,
                            2130903363, 2130903669, 2130904064,
                            2130904072
                    };
    /**
     * 24 ids; the first three match the start of contentAttrs, and the run 2130903153 to
     * 2130903162 skips 2130903158, which stands alone in stateAttrs.
     */
    public static final int[] textAttrs =
            new int[]
                    {
                            16843039,
                            16843040, 16843840, 2130903128,
                            2130903153, 2130903154, 2130903155, 2130903156,
                            2130903157, 2130903159, 2130903160, 2130903161,
                            2130903162, 2130903594, 2130903806, 2130903807,
                            2130903808, 2130903970, 2130903972, 2130903973,
                            2130903977, 2130904064, 2130904072, 2130904076
                    };
    /**
     * Eleven consecutive ids, 2130903218 through 2130903228, so the entry at position i equals
     * 2130903218 + i; for example position 4 holds 2130903222.
     */
    public static final int[] spacingAttrs =
            new int[]
                    {
                            2130903218, 2130903219, 2130903220, 2130903221,
                            2130903222, 2130903223, 2130903224, 2130903225,
                            2130903226, 2130903227, 2130903228
                    };
    /**
     * 42 ids; 16843237 here also appears in marginAttrs, and 16842804 also opens hintAttrs and
     * indicatorAttrs.
     */
    public static final int[] layoutAttrs =
            new int[]
                    {
                            16842804, 16842901,
                            16842904, 16842923,
                            16843039, 16843087,
                            16843237, 2130903237,
                            2130903238, 2130903242, 2130903243,
                            2130903246, 2130903247, 2130903248,
                            2130903250, 2130903251, 2130903252,
                            2130903253, 2130903254, 2130903255,
                            2130903256, 2130903261, 2130903262,
                            2130903263, 2130903265, 2130903281,
                            2130903282, 2130903283, 2130903284,
                            2130903285, 2130903286, 2130903287,
                            2130903492, 2130903618, 2130903632,
                            2130903636, 2130904040, 2130904064,
                            2130904072, 2130904082, 2130904239,
                            2130904254
                    };
    /**
     * Two ids with a gap between them; the value in that gap, 2130903278, opens gravityAttrs
     * instead.
     */
    public static final int[] dimenAttrs =
            new int[]
                    {2130903277, 2130903280};
    /**
     * Its middle entry, 2130903837, is the single entry of checkAttrs.
     */
    public static final int[] gravityAttrs =
            new int[]
                    {2130903278, 2130903837, 2130904062};
    public static final int[] sizeAttrs =
            new int[]
                    {2130903151, 2130903152};
    /**
     * One id, equal to the entry at position 0 of sizeAttrs.
     */
    public static final int[] iconAttrs =
            new int[]
                    {2130903151};
    public static final int[] borderAttrs =
            new int[]
                    {
                            16843017,
                            16843264, 2130903591
                    };
    public static final int[] paddingAttrs =
            new int[]
                    {
                            16843296,
                            16843916, 2130903468,
                            2130904089, 2130904090, 2130904091,
                            2130904092
                    };
    /**
     * 22 ids; entries 1 to 4 (16843191 to 16843194) are also the first four of strokeAttrs, and
     * 2130903396 is the value missing from the run in radiusAttrs.
     */
    public static final int[] marginAttrs =
            new int[]
                    {
                            16842964, 16843191,
                            16843192, 16843193,
                            16843194, 16843237,
                            2130903128, 2130903129,
                            2130903396, 2130903476,
                            2130903631, 2130903633,
                            2130903634, 2130903635,
                            2130903637, 2130903638,
                            2130904040, 2130904064,
                            2130904072, 2130904139,
                            2130904140, 2130904303
                    };
    public static final int[] shadowAttrs =
            new int[]
                    {
                            16842766, 2130903235,
                            2130904061, 2130904095
                    };
    public static final int[] backgroundAttrs =
            new int[]
                    {
                            16843277, 2130903128,
                            2130903425, 2130903426,
                            2130903427, 2130903428,
                            2130903955, 2130904024,
                            2130904372, 2130904373,
                            2130904374
                    };
    /**
     * The first four ids repeat entries 1 to 4 of marginAttrs in the same order; the rest fall in
     * 2130903667 to 2130903693.
     */
    public static final int[] strokeAttrs =
            new int[]
                    {
                            16843191,
                            16843192,
                            16843193,
                            16843194,
                            2130903667, 2130903679,
                            2130903680, 2130903687,
                            2130903688, 2130903693
                    };
    /**
     * Eleven ids; positions 5 and 10 (2130903201 and 2130904344) form durationAttrs.
     */
    public static final int[] animationAttrs =
            new int[]
                    {
                            16843015, 2130903191,
                            2130903193, 2130903195,
                            2130903196, 2130903201,
                            2130903229, 2130903244,
                            2130903494, 2130903501,
                            2130904344
                    };
    /**
     * Both ids are copies of entries in animationAttrs, at positions 5 and 10 there.
     */
    public static final int[] durationAttrs =
            new int[]
                    {2130903201, 2130904344};
    /**
     * The same two ids close colorAttrs, textAttrs and contentAttrs; focusAttrs holds only the
     * first of them.
     */
    public static final int[] tintAttrs =
            new int[]
                    {2130904064, 2130904072};
    public static final int[] fontAttrs =
            new int[]
                    {16843958, 16844159, 2130903783};
    /**
     * Shares its last two ids with fontAttrs; only the first entry, 16842804, differs.
     */
    public static final int[] hintAttrs =
            new int[]
                    {16842804, 16844159, 2130903783};
    public static final int[] scrollAttrs =
            new int[]
                    {2130903802, 2130903804, 2130903949, 2130904148, 2130904289};
    /**
     * Ends with 2130904064 but not 2130904072, unlike the tables that pair the two.
     */
    public static final int[] focusAttrs =
            new int[]
                    {16843093, 16843097, 16843173, 2130903805, 2130904064};
    /**
     * Sixteen ids; 2130903693 at the end is also the last entry of strokeAttrs.
     */
    public static final int[] visibilityAttrs =
            new int[]
                    {
                            2130903079, 2130903128,
                            2130903476, 2130903665,
                            2130903666, 2130903671,
                            2130903672, 2130903676,
                            2130903677, 2130903678,
                            2130903690, 2130903691,
                            2130903692, 2130903693,
                            2130903701, 2130903883
                    };
    public static final int[] checkAttrs =
            new int[]
                    {2130903837};
    /**
     * One id, the value skipped inside the 2130903153 to 2130903162 run of textAttrs.
     */
    public static final int[] stateAttrs =
            new int[]
                    {2130903158};
    /**
     * Ten ids from 2130903391 to 2130903401 with 2130903396 left out, so from position 5 on the
     * entry is 2130903392 + i rather than 2130903391 + i.
     */
    public static final int[] radiusAttrs =
            new int[]
                    {2130903391, 2130903392, 2130903393, 2130903394, 2130903395, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401};
    public static final int[] contentAttrs =
            new int[]
                    {16843039, 16843040, 16843840, 2130903128, 2130903153, 2130903390, 2130904064, 2130904072};
    public static final int[] actionAttrs =
            new int[]
                    {16843039, 2130903077, 2130903099, 2130903125, 2130903128, 2130903129, 2130903476, 2130903857, 2130904064, 2130904072};
    /**
     * Sixteen ids; 16842901 and 16842904 also occur in layoutAttrs and 16842906 in widgetAttrs.
     */
    public static final int[] overlayAttrs =
            new int[]
                    {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903578, 2130903587, 2130904194, 2130904249};
    public static final int[] selectorAttrs =
            new int[]
                    {2130904244};
    /**
     * 74 ids, the largest table, mostly short consecutive runs such as 2130903174 to 2130903184
     * and 2130904119 to 2130904125.
     */
    public static final int[] widgetAttrs =
            new int[]
                    {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903402, 2130903403, 2130903404, 2130903405, 2130903406, 2130903407, 2130903410, 2130903411, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903500, 2130903502, 2130903503, 2130903507, 2130903613, 2130903614, 2130903615, 2130903616, 2130903622, 2130903623, 2130903624, 2130903625, 2130903981, 2130903982, 2130903983, 2130903984, 2130903985, 2130903995, 2130903996, 2130903997, 2130904009, 2130904010, 2130904011, 2130904064, 2130904072, 2130904119, 2130904120, 2130904121, 2130904122, 2130904123, 2130904124, 2130904125, 2130904152, 2130904153, 2130904154};
    /**
     * Three ids; the first is shared with layoutAttrs and hintAttrs, the other two are
     * consecutive.
     */
    public static final int[] indicatorAttrs =
            new int[]
                    {16842804, 2130903490, 2130903491};
}
