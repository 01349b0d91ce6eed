package com.galvera.mobile.task.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.mobile.task.TaskRc;

/**
 * Hosts the module's index (TaskIndexFragment) as a screen of its own.
 */
@Route(path = TaskRc.TestActivity)
public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created screen gets its index back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, (Fragment) ARouter.getInstance().build(TaskRc.TaskIndexFragment).navigation()).commit();
        }
    }
}
