// Stand-in for androidx ActivityResult (activityresult.Result): a result code and its data.
package activityresult;

import android.content.Intent;

public final class Result {
    public final int resultCode;
    public final Intent data;

    public Result(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
