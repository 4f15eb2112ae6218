/*
 * Shows the seek-bar time layout and binds it with ButterKnife; the class declares no bound fields
 * or click handlers, so it adds nothing beyond showing the layout.
 */
package com.peldebex.fitnessmember.activity.others;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.base.BaseActivity;

public class SeekBarTimeViewActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_bar_time_view);
        ButterKnife.bind(this);

    }



}
