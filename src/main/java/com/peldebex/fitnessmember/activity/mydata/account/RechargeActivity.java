/*
 * Shows the recharge layout and nothing else; onCreate sets the content view but binds no views or
 * listeners.
 */
package com.peldebex.fitnessmember.activity.mydata.account;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.peldebex.fitnessmember.R;

public class RechargeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
    }
}
