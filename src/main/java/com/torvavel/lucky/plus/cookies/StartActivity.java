/*
 * Checks that both text fields hold something, and only then opens the analysis screen; otherwise
 * it shows a short toast. bindViews must run in onCreate before any click, since onClickStep3
 * reads the fields it sets. The entered text itself is not passed on.
 */
package com.torvavel.lucky.plus.cookies;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torvavel.lucky.plus.R;

public final class StartActivity extends AppCompatActivity {

    // region static
    public static final StartActivity.StartCompanion launcher = new StartActivity.StartCompanion();
    public static final class StartCompanion {
        private StartCompanion() {
        }

    }
    // end region

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  //从savedInstanceState参数提供之前保存的状态 来恢复活动 的 状态
        this.setContentView(R.layout.activity_start);
        this.bindViews();
    }

    private void bindViews() {
        EditText input = this.findViewById(R.id.tv_content1);
        this.firstInput = input;
        input = this.findViewById(R.id.tv_content2);
        this.secondInput = input;
    }

    private EditText firstInput;
    private EditText secondInput;



    // 输入两个字符串，任一为空就弹出提示
    public final void onClickStep3(View v) {
        EditText input = this.firstInput;

        // TextUtils.isEmpty is true only for null or zero length, so a field holding only spaces
        // counts as filled.
        if (!TextUtils.isEmpty(input.getText())) {
            input = this.secondInput;

            if (!TextUtils.isEmpty(input.getText())) {
                AnalyzeActivity.launcher.launch(this);//转到下一个activity
                return;
            }
        }

        // Reached when the first field is empty, or when the first is filled and the second is
        // empty.
        Toast.makeText(this, this.getResources().getText(R.string.lbl_toast), Toast.LENGTH_SHORT).show();


    }//start -> analyze


    public final void finish(View v) {
        this.finish();
    }

}
