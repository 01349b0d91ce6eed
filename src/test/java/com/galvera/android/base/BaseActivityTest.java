package com.galvera.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.library.third.gloading.Gloading;
import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.base.mvp.implement.IView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Every screen: the presenter and model bound by annotation, the Gloading states, the watermark. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseQDCApplication.class)
public class BaseActivityTest {

    public interface GreetView extends IView {
        void greet(String text);
    }

    @CreateModel(GreetModel.class)
    public static class GreetPresenter extends BasePresenter<GreetView, GreetModel> {
    }

    public static class GreetModel extends BaseModel<GreetPresenter> {
    }

    @CreatePresenter(GreetPresenter.class)
    public static class GreetActivity extends BaseActivity<GreetPresenter> implements GreetView {
        String greeting;
        int retries;
        FrameLayout content;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            content = new FrameLayout(this);
            FrameLayout list = new FrameLayout(this);
            content.addView(list);
            setContentView(content);
        }

        @Override
        public void greet(String text) {
            greeting = text;
        }

        @Override
        protected void onLoadRetry() {
            retries++;
        }
    }

    @Before
    public void setUp() {
        // ARouter reads the version name, which the manifest does not give yet
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        ARouter.init(RuntimeEnvironment.getApplication());
        BaseActivity.waterMark = null;
    }

    @Test
    public void presenterAndModelComeFromTheAnnotationsAndReachTheView() {
        GreetActivity activity = Robolectric.buildActivity(GreetActivity.class).setup().get();

        assertNotNull(activity.mPresenter);
        GreetModel model = activity.mPresenter.getModel();
        assertSame(activity.mPresenter, model.getPresenter());
        // The model reaches the activity through the presenter's view proxy.
        ((GreetView) model.getView()).greet("hello");
        assertEquals("hello", activity.greeting);
    }

    @Test
    public void loadingStatesShowTheAdapterViewsOverTheContent() {
        Gloading.initDefault((holder, convertView, status) -> {
            TextView view = new TextView(holder.getContext());
            view.setText(status == Gloading.STATUS_LOADING ? holder.getLoadingPromote() : holder.getFailPromote());
            view.setOnClickListener(v -> holder.getRetryTask().run());
            return view;
        });
        GreetActivity activity = Robolectric.buildActivity(GreetActivity.class).setup().get();
        View list = activity.content.getChildAt(0);

        activity.showLoading(list, "加载中");
        ViewGroup wrapper = (ViewGroup) list.getParent();
        assertSame(activity.content, wrapper.getParent());
        assertEquals("加载中", ((TextView) wrapper.getChildAt(1)).getText().toString());

        activity.showLoadFailed(list, "网络异常", "重试");
        assertEquals(2, wrapper.getChildCount());
        wrapper.getChildAt(1).performClick();
        assertEquals(1, activity.retries);

        activity.showLoadSuccess(list);
        assertEquals(1, wrapper.getChildCount());
        assertSame(list, wrapper.getChildAt(0));
    }

    @Test
    public void watermarkIsAddedOnceWhenTextIsSet() {
        ActivityController<GreetActivity> controller = Robolectric.buildActivity(GreetActivity.class).setup();
        ViewGroup root = controller.get().findViewById(android.R.id.content);
        assertEquals(1, root.getChildCount());

        controller.get().setWaterMark("张三 0001");
        controller.pause().stop().restart().start().resume();
        controller.pause().stop().restart().start().resume();

        assertEquals(2, root.getChildCount());
        assertTrue(root.getChildAt(1).getBackground() != null);
    }
}
