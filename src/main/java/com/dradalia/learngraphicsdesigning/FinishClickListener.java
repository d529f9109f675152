/*
 * Dialog click handler that closes the given MainActivityVideos whatever button was pressed, since
 * onClick ignores both the dialog and the which index.
 */
package com.dradalia.learngraphicsdesigning;

import android.content.DialogInterface;

class FinishClickListener  implements DialogInterface.OnClickListener {
    final MainActivityVideos activity;

    FinishClickListener(MainActivityVideos activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
