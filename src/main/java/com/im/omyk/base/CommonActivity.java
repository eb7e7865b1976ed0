package com.im.omyk.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.im.omyk.net.ApiRepository;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base Activity with a ViewBinding: VB is inflated from the type argument and set as the content
 * view, so subclasses never call setContentView.
 */
public abstract class CommonActivity<VB extends ViewBinding> extends BaseActivity {

    protected VB viewBinding;
    protected ApiRepository apiRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiRepository = new ApiRepository();
        viewBinding = inflateBinding(getClass(), getLayoutInflater());
        if (viewBinding != null) {
            setContentView(viewBinding.getRoot());
        }
    }

    /**
     * Calls the static inflate(LayoutInflater) of the first ViewBinding type argument found up the
     * class hierarchy (e.g. VMBaseActivity&lt;FooBinding&gt;); null when there is none.
     */
    @SuppressWarnings("unchecked")
    static <T> T inflateBinding(Class<?> cls, LayoutInflater inflater) {
        for (; cls != null; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (Exception e) {
                        throw new IllegalStateException("inflate " + arg, e);
                    }
                }
            }
        }
        return null;
    }
}
