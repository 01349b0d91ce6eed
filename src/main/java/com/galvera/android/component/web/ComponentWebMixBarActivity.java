/*
 * Same web screen as ComponentWebActivity, with only the mix-bar layout swapped in.
 */
package com.galvera.android.component.web;

/**
 * web组件
 */
public class ComponentWebMixBarActivity extends ComponentWebActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_component_web_mix_bar;
    }
}
