package app.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\u00002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0005\u001a0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0016\b\u0002\u0010\u0006\u001a\u0010\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u0007H\u0002\u001a\u0018\u0010\t\u001a\u00020\u0001*\u00020\n2\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00010\u000b\u001a\u0018\u0010\f\u001a\u00020\u0001*\u00020\n2\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00010\u000b\u001a*\u0010\r\u001a\u00020\u0001*\u00020\n2\u0006\u0010\u000e\u001a\u00020\u000f2\u0016\b\u0002\u0010\u0006\u001a\u0010\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u0007\u001a*\u0010\r\u001a\u00020\u0001*\u00020\n2\u0006\u0010\u0010\u001a\u00020\b2\u0016\b\u0002\u0010\u0006\u001a\u0010\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u0007\u001a\u0012\u0010\u0011\u001a\u00020\u0001*\u00020\n2\u0006\u0010\u0012\u001a\u00020\u000f\u001a\n\u0010\u0013\u001a\u00020\u0001*\u00020\n\u00a8\u0006\u0014", d2 = {"makeLinkClickable", "", "strBuilder", "Landroid/text/SpannableStringBuilder;", "span", "Landroid/text/style/URLSpan;", "listener", "Lkotlin/Function1;", "", "setOnLeftDrawableClickedListener", "Landroid/widget/TextView;", "Lkotlin/Function0;", "setOnRightDrawableClickedListener", "setTextViewHTML", "id", "", "html", "tintStartDrawable", "color", "underline", "uicore_acmeProdRelease"}, mv = {1, 1, 15})
public final class TextHelper {
    private static final void makeLinkClickable(SpannableStringBuilder strBuilder, URLSpan span, Function1<? super String, Unit> listener) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        strBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    String url = span.getURL();
                    Intrinsics.checkExpressionValueIsNotNull(url, "span.url");
                    listener.invoke(url);
                }
            }
        }, start, end, flags);
        strBuilder.removeSpan(span);
    }

    public static final void setOnRightDrawableClickedListener(TextView textView, Function0<Unit> listener) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$setOnRightDrawableClickedListener");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Intrinsics.checkExpressionValueIsNotNull(event, "event");
                // A touch released over the right compound drawable area is consumed
                if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= textView.getWidth() - textView.getTotalPaddingRight()) {
                    listener.invoke();
                    return true;
                }
                return false;
            }
        });
    }

    public static final void underline(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$underline");
        textView.setPaintFlags(textView.getPaintFlags() | 8);
    }

    public static final void setTextViewHTML(TextView textView, int id, Function1<? super String, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$setTextViewHTML");
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        String html = context.getResources().getString(id);
        Spanned boldHtml;
        if (Build.VERSION.SDK_INT >= 24) {
            boldHtml = Html.fromHtml(html, 0);
        } else {
            boldHtml = Html.fromHtml(html);
        }
        SpannableStringBuilder boldHtmlBuilder = new SpannableStringBuilder(boldHtml);
        URLSpan[] urls = boldHtmlBuilder.getSpans(0, boldHtml.length(), URLSpan.class);
        Intrinsics.checkExpressionValueIsNotNull(urls, "urls");
        for (URLSpan span : urls) {
            Intrinsics.checkExpressionValueIsNotNull(span, "it");
            makeLinkClickable(boldHtmlBuilder, span, listener);
        }
        textView.setText(boldHtmlBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setTextViewHTML$default(TextView textView, int i, Function1 function1, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            function1 = null;
        }
        setTextViewHTML(textView, i, function1);
    }

    public static final void setTextViewHTML(TextView textView, String html, Function1<? super String, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$setTextViewHTML");
        Intrinsics.checkParameterIsNotNull(html, "html");
        Spanned boldHtml;
        if (Build.VERSION.SDK_INT >= 24) {
            boldHtml = Html.fromHtml(html, 0);
        } else {
            boldHtml = Html.fromHtml(html);
        }
        SpannableStringBuilder boldHtmlBuilder = new SpannableStringBuilder(boldHtml);
        URLSpan[] urls = boldHtmlBuilder.getSpans(0, boldHtml.length(), URLSpan.class);
        Intrinsics.checkExpressionValueIsNotNull(urls, "urls");
        for (URLSpan span : urls) {
            Intrinsics.checkExpressionValueIsNotNull(span, "it");
            makeLinkClickable(boldHtmlBuilder, span, listener);
        }
        textView.setText(boldHtmlBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setTextViewHTML$default(TextView textView, String str, Function1 function1, int i, Object obj) {
        if ((i & 2) != 0) {
            function1 = null;
        }
        setTextViewHTML(textView, str, function1);
    }
}
