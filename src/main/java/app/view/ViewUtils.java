package app.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveDataKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0<\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\u0003\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\u0004\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\u0005\u001a\u00020\u0006*\u00020\u0002\u001a \u0010\u0007\u001a\u00020\u0001*\u00020\u00022\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\t2\u0006\u0010\n\u001a\u00020\u000b\u001a:\u0010\f\u001a\u00020\u0001\"\u0004\b\0\u0010\r*\u00020\u00022\f\u0010\b\u001a\b\u0012\u0004\u0012\u0002H\r0\t2\u0006\u0010\n\u001a\u00020\u000b2\u0012\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u0002H\r\u0012\u0004\u0012\u00020\u00060\u000f\u001a \u0010\f\u001a\u00020\u0001*\u00020\u00022\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\t2\u0006\u0010\n\u001a\u00020\u000b\u001a \u0010\u0010\u001a\u00020\u0001*\u00020\u00022\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\t2\u0006\u0010\n\u001a\u00020\u000b\u001a\u0012\u0010\u0011\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0012\u001a\u00020\u0006\u001a\u0012\u0010\u0013\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0012\u001a\u00020\u0006\u001a\u0012\u0010\u0014\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0015\u001a\u00020\u0016\u001a\u0012\u0010\u0017\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0018\u001a\u00020\u0006\u001a\u0012\u0010\u0019\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0018\u001a\u00020\u0006\u001a\u0012\u0010\u001a\u001a\u00020\u0001*\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u0016\u001a\n\u0010\u001d\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006\u001e", d2 = {"closeKeyboard", "", "Landroid/view/View;", "gone", "invisible", "isViewVisible", "", "linkEnabilityTo", "liveData", "Landroidx/lifecycle/LiveData;", "lifecycleOwner", "Landroidx/lifecycle/LifecycleOwner;", "linkVisibilityTo", "T", "transform", "Lkotlin/Function1;", "linkVisibleInvisibleTo", "setVisible", "state", "setVisibleInvisible", "setWidth", "newWidth", "", "showOrGone", "show", "showOrInvisible", "tintStartDrawable", "Landroid/widget/Button;", "color", "visible", "uicore_acmeProdRelease"}, mv = {1, 1, 15})
public final class ViewUtils {
    public static final void closeKeyboard(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$closeKeyboard");
        InputMethodManager inputMethodManager = null;
        Context context = view.getContext();
        if (context != null) {
            Object systemService = context.getSystemService("input_method");
            if (!(systemService instanceof InputMethodManager)) {
                systemService = null;
            }
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final void setWidth(View view, int newWidth) {
        Intrinsics.checkParameterIsNotNull(view, "$this$setWidth");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = newWidth;
        view.setLayoutParams(layoutParams);
    }

    public static final void linkEnabilityTo(View view, LiveData<Boolean> liveData, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(view, "$this$linkEnabilityTo");
        Intrinsics.checkParameterIsNotNull(liveData, "liveData");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        // Mirrors each emitted value into the view's enabled state
        final class EnabledLambda extends Lambda implements Function1 {
            EnabledLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                view.setEnabled((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataKt.observe(liveData, lifecycleOwner, new EnabledLambda());
    }

    public static final void setVisible(View view, boolean state) {
        Intrinsics.checkParameterIsNotNull(view, "$this$setVisible");
        view.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    public static final void show(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$show");
        view.setVisibility(View.VISIBLE);
    }

    public static final void hide(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$hide");
        view.setVisibility(View.GONE);
    }

    public static final void tintStartDrawable(Button view, int color) {
        Intrinsics.checkParameterIsNotNull(view, "$this$tintStartDrawable");
        Drawable[] drawables = view.getCompoundDrawables();
        Drawable drawable;
        if (drawables[0] != null) {
            Drawable drawableStart = drawables[0];
            drawable = drawables[0];
        } else {
            drawables = view.getCompoundDrawablesRelative();
            if (drawables[0] != null) {
                Drawable drawableStart = drawables[0];
                drawable = drawables[0];
            } else {
                return;
            }
        }
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static final void gone(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$gone");
        view.setVisibility(View.GONE);
    }

    public static final void linkVisibilityTo(View view, LiveData<Boolean> liveData, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(view, "$this$linkVisibilityTo");
        Intrinsics.checkParameterIsNotNull(liveData, "liveData");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        // Shows the view for true and hides it (gone) for false
        final class VisibilityLambda extends Lambda implements Function1 {
            VisibilityLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                ViewUtils.setVisible(view, (Boolean) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataKt.observe(liveData, lifecycleOwner, new VisibilityLambda());
    }

    public static final void setVisibleInvisible(View view, boolean state) {
        Intrinsics.checkParameterIsNotNull(view, "$this$setVisibleInvisible");
        view.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
    }

    public static final void invisible(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$invisible");
        view.setVisibility(View.INVISIBLE);
    }

    public static final void showOrGone(View view, boolean show) {
        Intrinsics.checkParameterIsNotNull(view, "$this$showOrGone");
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static final void visible(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$visible");
        view.setVisibility(View.VISIBLE);
    }

    public static final void showOrInvisible(View view, boolean show) {
        Intrinsics.checkParameterIsNotNull(view, "$this$showOrInvisible");
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
