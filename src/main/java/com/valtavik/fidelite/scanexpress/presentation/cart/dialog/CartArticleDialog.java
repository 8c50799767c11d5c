/*
 * Shows one of five cart dialogs, chosen by the "useCase" entry in the fragment arguments.
 * Companion.newInstance fills those arguments with the use case, article code, label, quantity and
 * two flags. onCreateView reads the use case to pick the layout to inflate, and onViewCreated
 * reads it again to call the matching set*View method, which fills the texts through getViewById
 * and wires the buttons. Each button either dismisses the dialog or forwards to one of four
 * listeners that the host registers with the setters; if a listener is not set, its tap does
 * nothing. The view cache is emptied in onDestroyView, so lookups on a new view tree query that
 * tree.
 */
package com.valtavik.fidelite.scanexpress.presentation.cart.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.view.ViewUtils;
import com.valtavik.fidelite.R;

import androidx.fragment.app.DialogFragment;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Dialog displayed in the basket
 * <ul>
 * <li>known product removal information</li>
 * <li>known product removal confirmation</li>
 * <li>unknown product removal confirmation</li>
 * <li>unknown product kept information</li>
 * <li>basket from another store: empty it or quit</li>
 * </ul>
 */
public final class CartArticleDialog extends DialogFragment {

    /**
     * Single instance, created in the static initializer; callers build dialogs through its
     * newInstance methods.
     */
    public static final Companion Companion;

    /**
     * Maps a boxed view id to the View found under the fragment's root view; created on the first
     * lookup and cleared when the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * Called from the validate button of the known-product removal question; that button does not
     * dismiss the dialog, so the listener decides when to close it.
     */
    private DeleteArticleListener deleteArticleListener;
    /**
     * Called from the empty-cart button of the other-store view.
     */
    private DeleteConfirmListener resetCartListener;
    /**
     * Shared by every remove button of the unknown-product views: the kept-info view, the single
     * remove button and the remove/keep choice.
     */
    private DeleteActionListener unknownDeleteArticlesListener;
    /**
     * Called only from the keep button, which exists only in the choice container of the
     * unknown-product confirmation.
     */
    private UnknownConfirmListener unknownKeepArticlesListener;

    public CartArticleDialog() {
        LazyKt.lazy(new CartDialogViewModelProvider(this, null, null));
    }

    /**
     * Fills the removal information layout with the label, the quantity and two buttons that both
     * only dismiss. When isUnknown is set, the label is put through the article_num format. For a
     * quantity above 1, the title, info and button texts switch to plural wording; for 0 or 1, the
     * layout's own texts stay.
     */
    private final void setArticleRemovedView(boolean isUnknown, String label, int quantity) {
        String idLabel;
        if (isUnknown) {
            idLabel = getString(R.string.article_num, label);
        } else {
            idLabel = label;
        }
        // Throws if the label expression is null; onViewCreated replaces a null label before
        // calling, so calls from there pass this check.
        Intrinsics.checkExpressionValueIsNotNull(idLabel, "if (isUnknown) {\n       …          label\n        }");

        TextView remove_article_description = (TextView) getViewById(R.id.remove_article_description);
        // Each check of this kind throws if the id is absent from the inflated layout or the
        // fragment has no view yet, so a layout lacking the id fails here and not later on a null
        // reference.
        Intrinsics.checkExpressionValueIsNotNull(remove_article_description, "remove_article_description");
        remove_article_description.setText(idLabel);

        TextView remove_article_quantity = (TextView) getViewById(R.id.remove_article_quantity);
        Intrinsics.checkExpressionValueIsNotNull(remove_article_quantity, "remove_article_quantity");


        remove_article_quantity.setText(String.valueOf(quantity));

        FloatingActionButton floatingActionButton = (FloatingActionButton) getViewById(R.id.remove_article_btn_close);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });

        Button remove_article_btn = (Button) getViewById(R.id.remove_article_btn);
        remove_article_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });

        // Example: quantity 3 takes this branch and shows the plural title and button; quantity 1
        // skips it.
        if (quantity > 1) {

            TextView remove_article_title = (TextView) getViewById(R.id.remove_article_title);
            Intrinsics.checkExpressionValueIsNotNull(remove_article_title, "remove_article_title");
            remove_article_title.setText(getString(R.string.articles_removed));
            TextView remove_article_info = (TextView) getViewById(R.id.remove_article_info);

            Intrinsics.checkExpressionValueIsNotNull(remove_article_info, "remove_article_info");
            // The quantity is the format argument, so quantity 3 puts 3 into the reminder text.
            remove_article_info.setText(getString(R.string.msg_remember_return_articles, quantity));

            Button buttonArticleButton = (Button) getViewById(R.id.remove_article_btn);

            Intrinsics.checkExpressionValueIsNotNull(buttonArticleButton, "remove_article_btn");
            buttonArticleButton.setText(getString(R.string.returned_articles));
        }

    }

    /**
     * Fills the removal question layout. ean is shown on its own line next to the label, which for
     * unknown or not-synced items is already the ean. The cancel button and the floating button
     * dismiss. Validate only forwards to deleteArticleListener.
     */
    private final void setArticleRemoveQuestionView(boolean isUnknown, String label, int quantity, String ean) {
        String idLabel;
        if (isUnknown) {
            idLabel = getString(R.string.article_num, label);
        } else {
            idLabel = label;
        }
        Intrinsics.checkExpressionValueIsNotNull(idLabel, "if (isUnknown) {\n       …          label\n        }");

        TextView remove_article_description = (TextView) getViewById(R.id.remove_article_question_description);
        Intrinsics.checkExpressionValueIsNotNull(remove_article_description, "remove_article_question_description");
        remove_article_description.setText(idLabel);

        TextView remove_article_quantity = (TextView) getViewById(R.id.remove_article_question_quantity);
        Intrinsics.checkExpressionValueIsNotNull(remove_article_quantity, "remove_article_question_quantity");
        remove_article_quantity.setText(String.valueOf(quantity));

        TextView remove_article_code = (TextView) getViewById(R.id.remove_article_question_code);
        Intrinsics.checkExpressionValueIsNotNull(remove_article_code, "remove_article_question_code");
        remove_article_code.setText(ean);

        FloatingActionButton floatingActionButton = (FloatingActionButton) getViewById(R.id.remove_article_question_cancel_fab);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CartArticleDialog.this.dismiss();
            }
        });

        Button button = (Button) getViewById(R.id.remove_article_question_cancel_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CartArticleDialog.this.dismiss();
            }
        });

        Button buttonValidate = (Button) getViewById(R.id.remove_article_question_btn);
        buttonValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // With no listener registered, the tap does nothing and the dialog stays open.
                if (CartArticleDialog.this.deleteArticleListener != null) {
                    DeleteArticleListener deleteArticleListener = CartArticleDialog.this.deleteArticleListener;
                    if (deleteArticleListener != null) {
                        deleteArticleListener.onConfirm();
                    }
                }
            }
        });

        // Unlike the information view, the validate button keeps its layout text for plural
        // quantities.
        if (quantity > 1) {

            TextView remove_article_title = (TextView) getViewById(R.id.remove_article_question_title);
            Intrinsics.checkExpressionValueIsNotNull(remove_article_title, "remove_article_question_title");
            remove_article_title.setText(getString(R.string.return_articles_question));

            TextView remove_article_info = (TextView) getViewById(R.id.remove_article_question_info);
            Intrinsics.checkExpressionValueIsNotNull(remove_article_info, "remove_article_question_info");
            remove_article_info.setText(getString(R.string.msg_remember_return_articles, quantity));

        }
    }

    /**
     * The kept-info layout shows no label or quantity; quantity only switches the title and
     * description to plural wording when it is above 1. Remove forwards to
     * unknownDeleteArticlesListener and OK dismisses.
     */
    private final void setUnknownArticleKeptView(int quantity) {

        Button buttonDelete = (Button) getViewById(R.id.keep_unknown_article_remove_btn);
        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (CartArticleDialog.this.unknownDeleteArticlesListener != null) {
                    DeleteActionListener unknownDeleteArticlesListener = CartArticleDialog.this.unknownDeleteArticlesListener;
                    if (unknownDeleteArticlesListener != null) {
                        unknownDeleteArticlesListener.onDeleteArticles();
                    }
                }
            }
        });

        Button buttonOK = (Button) getViewById(R.id.keep_unknown_article_ok_btn);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });

        if (quantity > 1) {
            TextView keep_unknown_article_title = (TextView) getViewById(R.id.keep_unknown_article_title);
            Intrinsics.checkExpressionValueIsNotNull(keep_unknown_article_title, "keep_unknown_article_title");
            keep_unknown_article_title.setText(getString(R.string.keep_unknown_articles));

            TextView keep_unknown_article_description = (TextView) getViewById(R.id.keep_unknown_article_description);
            Intrinsics.checkExpressionValueIsNotNull(keep_unknown_article_description, "keep_unknown_article_description");
            keep_unknown_article_description.setText(getString(R.string.keep_unknown_articles_msg));
        }
    }

    /**
     * Builds the unknown-product removal confirmation. The label is always formatted through
     * article_num here. hasScanExpressOnly, read from the "scanExpress" argument, chooses between
     * a single remove button and a remove/keep choice.
     */
    private final void setRemoveUnknownConfirmationArticleView(String label, int quantity, boolean hasScanExpressOnly) {
        TextView remove_article_description = (TextView) getViewById(R.id.unknown_article_description);
        Intrinsics.checkExpressionValueIsNotNull(remove_article_description, "unknown_article_description");
        remove_article_description.setText(getString(R.string.article_num, label));

        TextView remove_article_quantity = (TextView) getViewById(R.id.unknown_article_quantity);
        Intrinsics.checkExpressionValueIsNotNull(remove_article_quantity, "unknown_article_quantity");
        remove_article_quantity.setText(String.valueOf(quantity));


        if (quantity > 1) {
            TextView remove_article_title = (TextView) getViewById(R.id.unknown_article_title);
            Intrinsics.checkExpressionValueIsNotNull(remove_article_title, "unknown_article_title");
            remove_article_title.setText(getString(R.string.unknown_articles));
        }
        // With the flag set, the standalone remove button is shown and the choice container
        // hidden, so removal is the only action offered.
        if (hasScanExpressOnly) {
            Button unknown_article_remove_btn = (Button) getViewById(R.id.unknown_article_remove_from_basket_btn);
            Intrinsics.checkExpressionValueIsNotNull(unknown_article_remove_btn, "unknown_article_remove_from_basket_btn");
            ViewUtils.visible(unknown_article_remove_btn);
            LinearLayout unknown_article_remove_choice_container = (LinearLayout) getViewById(R.id.unknown_article_remove_choice_container);
            Intrinsics.checkExpressionValueIsNotNull(unknown_article_remove_choice_container, "unknown_article_remove_choice_container");
            ViewUtils.gone(unknown_article_remove_choice_container);

            // Same id as the button made visible above, so getViewById returns the cached view.
            Button unknown_article_remove_from_basket_btn = (Button) getViewById(R.id.unknown_article_remove_from_basket_btn);
            unknown_article_remove_from_basket_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (CartArticleDialog.this.unknownDeleteArticlesListener != null) {
                        DeleteActionListener unknownDeleteArticlesListener = CartArticleDialog.this.unknownDeleteArticlesListener;
                        if (unknownDeleteArticlesListener != null) {
                            unknownDeleteArticlesListener.onDeleteArticles();
                        }
                    }
                }
            });

            TextView unknown_article_info = (TextView) getViewById(R.id.unknown_article_info);
            unknown_article_info.setText(R.string.remove_article_from_basket);

        } else {

            // Without the flag, the visibility is reversed: the standalone button is hidden and
            // the choice container is shown with its remove and keep buttons.
            Button unknown_article_remove_from_basket_btn = (Button) getViewById(R.id.unknown_article_remove_from_basket_btn);
            Intrinsics.checkExpressionValueIsNotNull(unknown_article_remove_from_basket_btn, "unknown_article_remove_from_basket_btn");
            ViewUtils.gone(unknown_article_remove_from_basket_btn);

            LinearLayout unknown_article_remove_choice_container = (LinearLayout) getViewById(R.id.unknown_article_remove_choice_container);
            Intrinsics.checkExpressionValueIsNotNull(unknown_article_remove_choice_container, "unknown_article_remove_choice_container");
            ViewUtils.visible(unknown_article_remove_choice_container);

            Button buttonRemove = (Button) getViewById(R.id.unknown_article_remove_btn);
            buttonRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (CartArticleDialog.this.unknownDeleteArticlesListener != null) {
                        DeleteActionListener unknownDeleteArticlesListener = CartArticleDialog.this.unknownDeleteArticlesListener;
                        if (unknownDeleteArticlesListener != null) {
                            unknownDeleteArticlesListener.onDeleteArticles();
                        }
                    }
                }
            });

            Button buttonKeep = (Button) getViewById(R.id.unknown_article_keep_btn);
            buttonKeep.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (CartArticleDialog.this.unknownKeepArticlesListener != null) {
                        UnknownConfirmListener unknownKeepArticlesListener = CartArticleDialog.this.unknownKeepArticlesListener;
                        if (unknownKeepArticlesListener != null) {
                            unknownKeepArticlesListener.onKeepArticles();
                        }
                    }
                }
            });

            // Example: quantity 2 picks the plural pay text; 1 or 0 picks the singular one.
            int textId = quantity > 1 ? R.string.unknown_articles_pay_scan_express : R.string.unknown_article_pay_scan_express;

            TextView unknown_article_info = (TextView) getViewById(R.id.unknown_article_info);
            unknown_article_info.setText(textId);
        }

    }

    /**
     * Empty-cart forwards to resetCartListener without dismissing. Quit dismisses and then
     * finishes the hosting activity; when the fragment is detached, getActivity gives null and
     * only the dismiss happens.
     */
    private final void setCartFromOtherStoreView() {

        Button button = (Button) getViewById(R.id.empty_cart);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (CartArticleDialog.this.resetCartListener != null) {
                    DeleteConfirmListener resetCartListener = CartArticleDialog.this.resetCartListener;
                    if (resetCartListener != null) {
                        resetCartListener.onResetCart();
                    }
                }
            }
        });

        Button button2 = (Button) getViewById(R.id.quit_scan_express);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * The setters throw on a null argument, so a listener can be replaced but not cleared; each
     * must be set before its button is tapped to have any effect.
     */
    public final void setDeleteArticleListener(DeleteArticleListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.deleteArticleListener = listener;
    }

    public final void setResetCartListener(DeleteConfirmListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.resetCartListener = listener;
    }

    public final void setUnknownDeleteArticlesListener(DeleteActionListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.unknownDeleteArticlesListener = listener;
    }

    public final void setUnknownKeepArticlesListener(UnknownConfirmListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.unknownKeepArticlesListener = listener;
    }

    /**
     * Looks the id up in viewCache first, then falls back to findViewById on the fragment's root
     * and stores the result. Returns null without caching when the fragment has no view yet or any
     * more. A null result from findViewById is stored, but a null entry reads as absent, so the
     * next call searches again.
     */
    public View getViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * Called from onDestroyView; without it, a recreated view tree would be served the views of
     * the destroyed one.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // Colour 0 is fully transparent ARGB, so the window paints no background of its own and
        // only the inflated layout's background shows.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();


            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }


        // Default layout when the arguments carry no use case or one not listed below.
        View view = inflater.inflate(R.layout.dialog_unknown_article, container);

        Bundle args = getArguments();
        Serializable useCase = args != null ? args.getSerializable("useCase") : null;

        // The enum is compared by identity; Java serialization resolves enum constants to the
        // single instance, so == holds after the arguments are restored.
        if (useCase == DialogType.DELETE_CONFIRMATION) {
            view = inflater.inflate(R.layout.dialog_remove_question_articles, container);

        } else if (useCase == DialogType.DELETE_INFO) {
            view = inflater.inflate(R.layout.dialog_remove_articles, container);

        } else if (useCase == DialogType.UNKNOWN_PRODUCT_DELETE_CONFIRMATION) {
            view = inflater.inflate(R.layout.dialog_unknown_article, container);

        } else if (useCase == DialogType.CART_FROM_OTHER_STORE) {
            view = inflater.inflate(R.layout.dialog_changed_store, container);

        } else if (useCase == DialogType.UNKNOWN_PRODUCT_KEPT_INFO) {
            view = inflater.inflate(R.layout.dialog_unknown_keept_article, container);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        int quantity;
        String ean;
        Bundle args = getArguments();
        boolean isScanExpress, hasScanExpressOnly;
        Serializable useCase;
        String label;
        Bundle argsLambda;


        // Missing arguments give quantity 0, and the ean and label fall back to "".
        quantity = getArguments() != null ? getArguments().getInt("quantity") : 0;
        ean = getArguments() != null ? getArguments().getString("ean") : null;
        if (ean == null) {
            ean = "";
        }
        // The "scanExpress" key feeds hasScanExpressOnly, while "isUnknownOrNotSynced" feeds
        // isScanExpress.
        hasScanExpressOnly = getArguments() != null ? getArguments().getBoolean("scanExpress") : false;
        isScanExpress = getArguments() != null ? getArguments().getBoolean("isUnknownOrNotSynced") : false;
        // For unknown or not-synced items the ean is used as the label, and the supplied label is
        // ignored.
        label = isScanExpress ? ean : (getArguments() != null ? getArguments().getString("label") : null);
        if (label == null) {
            label = "";
        }

        useCase = args != null ? args.getSerializable("useCase") : null;

        // Since useCase is a single value, at most one branch runs; CART_FROM_OTHER_STORE is
        // checked separately below after reading the arguments again.
        if (useCase == DialogType.DELETE_CONFIRMATION) {
            setArticleRemoveQuestionView(isScanExpress, label, quantity, ean);
        } else if (useCase == DialogType.DELETE_INFO) {
            setArticleRemovedView(isScanExpress, label, quantity);
        } else if (useCase == DialogType.UNKNOWN_PRODUCT_DELETE_CONFIRMATION) {
            setRemoveUnknownConfirmationArticleView(label, quantity, hasScanExpressOnly);
        } else if (useCase == DialogType.UNKNOWN_PRODUCT_KEPT_INFO) {
            setUnknownArticleKeptView(quantity);
        }

        argsLambda = getArguments();
        useCase = argsLambda != null ? argsLambda.getSerializable("useCase") : null;

        if (useCase == DialogType.CART_FROM_OTHER_STORE) {
            setCartFromOtherStoreView();
        }
    }

    static {
        KProperty[] vals = new KProperty[] {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CartArticleDialog.class), "cartDialogViewModel", "getCartDialogViewModel()Lcom/valtavik/fidelite/scanexpress/presentation/cart/dialog/CartDialogViewModel;"))};
        // Created once, when the class is loaded.
        Companion = new CartArticleDialog.Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {

        /**
         * Stores each value under the key read back in onCreateView and onViewCreated. useCase
         * must not be null; the check throws if it is. A null quantity is stored as 0, while a
         * null ean or label is stored as null and becomes "" when read.
         */
        public static CartArticleDialog newInstance(
                DialogType useCase,
                String ean,
                Integer quantity,
                String label,
                boolean isUnknownOrNotSynced,
                boolean scanExpress) {

            Intrinsics.checkParameterIsNotNull(useCase, "useCase");

            CartArticleDialog dialog = new CartArticleDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("useCase", useCase);
            bundle.putBoolean("scanExpress", scanExpress);
            bundle.putBoolean("isUnknownOrNotSynced", isUnknownOrNotSynced);
            bundle.putString("ean", ean);
            bundle.putString("label", label);
            bundle.putInt("quantity", quantity != null ? quantity.intValue() : 0);
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * Each set bit of mask replaces one argument with its default before delegating: 2 nulls
         * ean, 4 nulls quantity, 8 nulls label, 16 clears isUnknownOrNotSynced, 32 clears
         * scanExpress. Example: mask 60 (4+8+16+32) keeps only useCase and ean, so the stored
         * quantity is 0. Bit 1 changes nothing, because useCase has no default.
         */
        public static CartArticleDialog newInstance(
                CartArticleDialog.Companion companion,
                DialogType useCase,
                String ean,
                Integer quantity,
                String label,
                boolean isUnknownOrNotSynced,
                boolean scanExpress,
                int mask,
                Object obj) {

            if ((mask & 2) != 0) {
                ean = null;
            }
            if ((mask & 4) != 0) {
                quantity = null;
            }
            if ((mask & 8) != 0) {
                label = null;
            }
            if ((mask & 16) != 0) {
                isUnknownOrNotSynced = false;
            }
            if ((mask & 32) != 0) {
                scanExpress = false;
            }

            return companion.newInstance(useCase, ean, quantity, label, isUnknownOrNotSynced, scanExpress);
        }

        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
