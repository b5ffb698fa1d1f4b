/*
 * Base activity that builds its view binding by reflection from the subclass's type argument, sets
 * the binding's root as content, and then calls initData and initListener in that order.
 */
package com.obvonia.tiyujianshen.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB viewBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Works only when the concrete class extends this directly with a binding class, such
            // as MainActivity with ActivityMainBinding, since the first type argument of the
            // direct superclass is read.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            viewBinder = (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        setContentView(viewBinder.getRoot());
        initData();
        initListener();
    }

    protected abstract void initData();

    protected abstract void initListener();
}
