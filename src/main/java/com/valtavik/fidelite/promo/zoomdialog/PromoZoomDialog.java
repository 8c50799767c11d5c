/*
 * Dialog fragment that shows one promo in detail. newInstance packs the promo, a highlighted flag
 * and a favorite-store name into arguments. onViewCreated reads them back, fills the layout and
 * wires the click handlers of this package. The highlighted flag picks which of two Koin-resolved
 * view models the dialog observes for errors, loading and the promo list, and which one the
 * activate button calls. Views are reached through findCachedView, whose id-to-view map is emptied
 * in onDestroyView so a recreated view is never served old references. Analytics events mark when
 * the details are shown and closed.
 */
package com.valtavik.fidelite.promo.zoomdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valtavik.fidelite.domain.manager.ErrorManager;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.analytics.AnalyticsManager;
import com.valtavik.fidelite.promos.R;
import com.valtavik.fidelite.promos.presentation.viewmodel.ListFragmentViewModel;
import com.valtavik.fidelite.promos.presentation.viewmodel.PromoFragmentViewModel;
import com.valtavik.fidelite.ui.view.RoundedCornersTransformation;
import com.valtavik.fidelite.v.items.DimensionConverter;
import com.valtavik.fidelite.v.items.HtmlTextFormatter;

import app.view.ViewUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PromoZoomDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    /** The static form of Companion.newInstance, as Kotlin callers name it. */
    public static PromoZoomDialog newInstance(PromoVPViewModel promoClicked, boolean highlighted, String favoriteStore) {
        return Companion.newInstance(promoClicked, highlighted, favoriteStore);
    }

    /**
     * Read from arguments in onViewCreated. When the arguments or the parcelable are missing it
     * stays null: the layout is then not filled, but the observers are still registered.
     */
    private PromoVPViewModel clickedPromo;
    private String favoriteStore;
    private boolean highlighted;
    /**
     * Raw map from boxed view id to View, created on the first findCachedView call.
     */
    private HashMap viewCache;

    /**
     * Each lazy delays its Koin lookup to first use, passing the dialog as ComponentCallbacks with
     * no qualifier or parameters.
     */
    private final Lazy promoFragmentViewModelLazy = LazyKt.lazy(new PromoFragmentViewModelProvider(this, null, null));

    private final Lazy listFragmentViewModelLazy = LazyKt.lazy(new ListFragmentViewModelProvider(this, null, null));

    private final Lazy analyticsManagerLazy = LazyKt.lazy(new AnalyticsManagerProvider(this, null, null));
    private final Lazy errorManagerLazy = LazyKt.lazy(new ErrorManagerProvider(this, null, null));

    /**
     * These public static accessors let the listener classes, which hold only the dialog, reach
     * its private lazies and flag.
     */
    public static final AnalyticsManager analyticsManager(PromoZoomDialog dialog) {
        return dialog.getAnalyticsManager();
    }

    public static final boolean isHighlighted(PromoZoomDialog dialog) {
        return dialog.highlighted;
    }

    public static final ListFragmentViewModel listFragmentViewModel(PromoZoomDialog dialog) {
        return dialog.getListFragmentViewModel();
    }

    public static final PromoFragmentViewModel promoFragmentViewModel(PromoZoomDialog dialog) {
        return dialog.getPromoFragmentViewModel();
    }

    private AnalyticsManager getAnalyticsManager() {
        return (AnalyticsManager) analyticsManagerLazy.getValue();
    }

    private ErrorManager getErrorManager() {
        return (ErrorManager) errorManagerLazy.getValue();
    }

    private ListFragmentViewModel getListFragmentViewModel() {
        return (ListFragmentViewModel) listFragmentViewModelLazy.getValue();
    }

    private PromoFragmentViewModel getPromoFragmentViewModel() {
        return (PromoFragmentViewModel) promoFragmentViewModelLazy.getValue();
    }

    /**
     * Returns the view with this id under the fragment's root, caching the result. Before
     * onCreateView or after the view is destroyed, getView is null: the method returns null and
     * caches nothing. A lookup that finds no view stores null, which get also returns, so the next
     * call searches the hierarchy again. Most callers here dereference the result directly and
     * rely on the view existing.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Only the map's contents are dropped; the map itself is reused on the next lookup.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the dialog window's background with transparent, so only what the layout itself
        // draws is visible.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // The two-argument inflate attaches to container when it is non-null and then returns
        // container, not the layout's root.
        return inflater.inflate(R.layout.dialog_discount, container);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the hierarchy is torn down, so entries for destroyed views are never handed
        // out after the view is recreated.
        clearViewCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The close event is sent on every dismissal, whatever triggered it.
        getAnalyticsManager().onPromoDiscountDetailsClose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // Each argument is read separately; with no arguments the dialog has a null promo,
        // highlighted false and an empty store name.
        clickedPromo = arguments != null ? (PromoVPViewModel) arguments.getParcelable("PROMO_CLICKED") : null;
        Bundle highlightedArguments = getArguments();
        highlighted = highlightedArguments != null && highlightedArguments.getBoolean("HIGHLIGHTED", false);
        Bundle favoriteArguments = getArguments();
        String store;
        // A missing bundle or a missing key both end with an empty store name.
        if (favoriteArguments == null || (store = favoriteArguments.getString("FAVORITE_STORE", "")) == null) {
            store = "";
        }
        favoriteStore = store;
        // Final local copy that the lambdas and anonymous Glide targets below capture.
        final PromoVPViewModel promoVPVM = clickedPromo;

        if (promoVPVM != null) {
            // The info icon opens the help screen at the default help URL.
            findCachedView(R.id.infoIv).setOnClickListener(v ->
                    NavigationKt.goToHelpActivity(this, getString(R.string.help_default_url)));

            // Comparing with Boolean.TRUE means a null selection counts as not selected, so the
            // activate button is shown.
            if (Boolean.TRUE.equals(promoVPVM.getSelected())) {
                ViewUtils.gone(findCachedView(R.id.activate_promo));
                ViewUtils.visible(findCachedView(R.id.promo_enabled));
            } else {
                ViewUtils.visible(findCachedView(R.id.activate_promo));
                // The activate listener is attached only in this branch, when the promo is not yet
                // selected.
                findCachedView(R.id.activate_promo).setOnClickListener(new ActivateClickListener(promoVPVM, this, view));
                ViewUtils.gone(findCachedView(R.id.promo_enabled));
            }

            // The EAN area is visible only when the promo has at least one code. Its listener is
            // set regardless, but a gone view receives no taps.
            if (!promoVPVM.getEan().isEmpty()) {
                ViewUtils.visible(findCachedView(R.id.codes_ean_container));
            } else {
                ViewUtils.gone(findCachedView(R.id.codes_ean_container));
            }

            findCachedView(R.id.codes_ean_container).setOnClickListener(new EanClickListener(promoVPVM, this, view));

            // Partnership coupons swap the reduction block, usage line and standard image for a
            // partner title, partner images and a link button. An only-for-me promo shows the red
            // badge in this branch and the blue one otherwise.
            if (promoVPVM.getCouponType() == GenericPromoVPViewModel.CouponType.PARTNERSHIP_COUPON) {
                if (promoVPVM.getOnlyForMe()) {
                    ViewUtils.visible(findCachedView(R.id.only_for_me_red));
                }
                ViewUtils.gone(findCachedView(R.id.reduction_container));
                ViewUtils.visible(findCachedView(R.id.promo_partner_title));
                ViewUtils.visible(findCachedView(R.id.promo_button));
                ViewUtils.gone(findCachedView(R.id.dialog_discount_usable));
                ViewUtils.gone(findCachedView(R.id.rootPromo));
                ViewUtils.visible(findCachedView(R.id.image_parner_container));
                ViewUtils.gone(findCachedView(R.id.promo_image));

                ((TextView) findCachedView(R.id.promo_partner_title)).setText(promoVPVM.getTitle());
                // An empty background URL skips the request, and the partner container's
                // background is left as it is.
                if (promoVPVM.getImageBackground().length() > 0) {
                    Glide.with(requireContext()).load(promoVPVM.getImageBackground()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The view is looked up again when the image arrives and null-checked,
                            // because the view may have been destroyed by then and findCachedView
                            // then returns null.
                            View imagePartnerContainer = findCachedView(R.id.image_parner_container);
                            if (imagePartnerContainer != null) {
                                imagePartnerContainer.setBackground(resource);
                            }
                        }
                    });
                }
                if (promoVPVM.getImageForeground().length() > 0) {
                    Glide.with(requireContext()).load(promoVPVM.getImageForeground())
                            .into((ImageView) findCachedView(R.id.promo_partnerimage));
                }
                // The partner button opens the promo's link through PartnerLinkClickListener.
                findCachedView(R.id.promo_button).setOnClickListener(new PartnerLinkClickListener(promoVPVM, this, view));

            } else if (promoVPVM.getOnlyForMe()) {
                ViewUtils.visible(findCachedView(R.id.only_for_me_blue));
            }

            // Back presses and outside touches no longer dismiss the dialog; the cancel fab wired
            // below calls dismiss.
            setCancelable(false);

            // load the image view, wide images are aligned to the top
            Glide.with(view.getContext()).asBitmap().load(promoVPVM.getImage())
                    .apply(new RequestOptions().transform(new RoundedCornersTransformation(DimensionConverter.Companion.dpToPx(8, getContext()))))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ImageView promoImage = (ImageView) findCachedView(R.id.promo_image);
                            if (promoImage != null) {
                                // A bitmap 720 px wide or more is pinned to the top with
                                // FIT_START, so a 1080-px image aligns top. Narrower ones, for
                                // example 600 px, are centered with FIT_CENTER.
                                promoImage.setScaleType(resource.getWidth() >= 720
                                        ? ImageView.ScaleType.FIT_START
                                        : ImageView.ScaleType.FIT_CENTER);
                            }
                            ImageView promoImage1 = (ImageView) findCachedView(R.id.promo_image);
                            if (promoImage1 != null) {
                                promoImage1.setImageBitmap(resource);
                            }
                        }
                    });


            // set promo title
            ((TextView) findCachedView(R.id.promo_title)).setText(promoVPVM.getTitle());

            // Posted rather than run now, so the title has been laid out with the text just set
            // before PromoTitleRunnable reads its lines.
            findCachedView(R.id.promo_title).post(new PromoTitleRunnable(promoVPVM, this, view));

            // Reduction
            String formattedReduction;
            // For the euro unit the amount keeps up to two decimals: 2.5 becomes "2.5€" and 3.0
            // becomes "3€". DecimalFormat uses the default locale's separator, because %s only
            // inserts the already formatted text. Other units truncate to an int, so 12.9 with "%"
            // gives "12%".
            if ("\u20ac".equals(promoVPVM.getUnit())) {
                formattedReduction = String.format(Locale.FRANCE, "%s%s", new DecimalFormat("#.##").format(Float.valueOf(promoVPVM.getNumber())), promoVPVM.getUnit());
            } else {
                formattedReduction = String.format(Locale.FRANCE, "%d%s", (int) promoVPVM.getNumber(), promoVPVM.getUnit());
            }

            // For "12%" the unit starts at index 2. The digits 0–1 get 1.5× size, the character at
            // 2 becomes superscript, and 0–2 are bold.
            int formattedReductionUnitIndex = formattedReduction.indexOf(promoVPVM.getUnit());

            SpannableStringBuilder ss = new SpannableStringBuilder(formattedReduction);

            ss.setSpan(new SuperscriptSpan(), formattedReductionUnitIndex, formattedReductionUnitIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.5f), 0, formattedReductionUnitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, formattedReductionUnitIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((TextView) findCachedView(R.id.dialog_discount_reduction)).setText(ss);

            TextView promoType = (TextView) findCachedView(R.id.dialog_discount_promo_type);
            // The promo-type view is null-checked before use; getDirectInCard chooses between the
            // direct-in-card and earned-in-card suffix strings.
            if (promoType != null) {
                promoType.setText(promoVPVM.getDirectInCard()
                        ? R.string.promo_reduction_inline_suffix_direct_in_card_details
                        : R.string.promo_reduction_inline_suffix_earned_in_card_details);
            }

            // The times-usable count is inserted into the max_use string, and the result is parsed
            // as HTML.
            CharSequence usableMax = HtmlTextFormatter.Companion.fromHtml(getString(R.string.max_use, String.valueOf(promoVPVM.getTimesUsable())));
            SpannableStringBuilder usableMaxSpannable = new SpannableStringBuilder(usableMax);
            ((TextView) findCachedView(R.id.dialog_discount_usable)).setText(usableMaxSpannable);

            // validity
            if (StringsKt.toIntOrNull(promoVPVM.getValidity()) != null) {
                TextView validityView = (TextView) findCachedView(R.id.dialog_discount_validty);
                CharSequence validityText;
                // This branch runs only when the validity parses as an integer. A value of 1 or
                // less, including 0 and negatives, shows the last-day text. For example "5" fills
                // the remaining-time text with 5. Non-numeric validity leaves the view's existing
                // text.
                if (Integer.parseInt(promoVPVM.getValidity()) <= 1) {
                    validityText = HtmlTextFormatter.Companion.fromHtml(getString(R.string.promo_last_day_red));
                } else {
                    CharSequence text = HtmlTextFormatter.Companion.fromHtml(getString(R.string.promo_remaining_time, promoVPVM.getValidity()));
                    validityText = new SpannableStringBuilder(text);
                }
                validityView.setText(validityText);
            }

            // close dialog
            View cancelFab = view.findViewById(R.id.dialog_discount_cancel_fab);
            // The fab is found directly, not through the cache, and null-checked, so a layout
            // without it simply gets no close wiring.
            if (cancelFab != null) {
                cancelFab.setOnClickListener(v -> dismiss());
            }

            findCachedView(R.id.legal_mention).setOnClickListener(new LegalMentionClickListener(promoVPVM, this, view));

            // The starred-store line uses favoriteStore, which is empty when no store was passed
            // to newInstance.
            if (promoVPVM.getHasStarredOffer()) {
                ViewUtils.visible(findCachedView(R.id.starred_store_offer));
                ((TextView) findCachedView(R.id.starred_store_offer)).setText(getString(R.string.promo_only_in, favoriteStore));
            } else {
                ViewUtils.gone(findCachedView(R.id.starred_store_offer));
            }
        }

        LiveData<List<GenericPromoVPViewModel>> genericPromos;
        Function1<List<GenericPromoVPViewModel>, Unit> onGenericPromosChanged;
        // Each branch observes the view model that the activate button calls in the same mode, so
        // loading and errors from that call reach this dialog.
        if (highlighted) {
            PromoFragmentViewModel promoFragmentViewModel = getPromoFragmentViewModel();
            // Errors from the promo-fragment view model arrive as ready text and are shown
            // unchanged.
            LiveDataKt.observe(promoFragmentViewModel.getErrorMessage(), this, errorMessage -> {
                showError(errorMessage);
                return Unit.INSTANCE;
            });
            LiveDataKt.observe(promoFragmentViewModel.getLoading(), this, loading -> {
                setLoaderVisible(loading);
                return Unit.INSTANCE;
            });
            genericPromos = promoFragmentViewModel.getGenericPromoViewModels();
            // the clicked promo is no longer listed once it has been activated
            onGenericPromosChanged = genericViewModel -> {
                GenericPromoVPViewModel promo = null;
                // Linear search by id using Objects.equals, so null ids compare equal. With a null
                // clicked promo the id searched for is null, and unless a listed promo has a null
                // id, the enabled state is shown.
                for (GenericPromoVPViewModel candidate : genericViewModel) {
                    PromoVPViewModel clicked = clickedPromo;
                    if (Objects.equals(candidate.getId(), clicked != null ? clicked.getId() : null)) {
                        promo = candidate;
                        break;
                    }
                }
                // A promo that is still listed leaves the views alone. This observer only switches
                // to the enabled state and never reverts it.
                if (promo == null) {
                    showPromoEnabled();
                }
                return Unit.INSTANCE;
            };
        } else {
            ListFragmentViewModel listFragmentViewModel = getListFragmentViewModel();
            LiveDataKt.observe(listFragmentViewModel.getErrorLiveData(), this, error -> {
                // List errors arrive as error objects and are turned into text by ErrorManager. The
                // list clears a handled error (null) while this dialog may still be open.
                if (error != null) {
                    showError(getErrorManager().getDefaultErrorMessage(error));
                }
                return Unit.INSTANCE;
            });
            LiveDataKt.observe(listFragmentViewModel.getProgressLiveData(), this, loading -> {
                setLoaderVisible(loading);
                return Unit.INSTANCE;
            });
            genericPromos = listFragmentViewModel.getGenericPromoLiveData();
            // Same id search as the highlighted branch, run against the list view model's promos.
            onGenericPromosChanged = genericViewModel -> {
                GenericPromoVPViewModel promo = null;
                for (GenericPromoVPViewModel candidate : genericViewModel) {
                    PromoVPViewModel clicked = clickedPromo;
                    if (Objects.equals(candidate.getId(), clicked != null ? clicked.getId() : null)) {
                        promo = candidate;
                        break;
                    }
                }
                if (promo == null) {
                    showPromoEnabled();
                }
                return Unit.INSTANCE;
            };
        }
        // The fragment is the lifecycle owner, so these observers stop when the fragment is
        // destroyed.
        LiveDataKt.observe(genericPromos, this, onGenericPromosChanged);

        // Sent each time the view is created, paired with the close event in onDismiss.
        getAnalyticsManager().onPromoDiscountDetailsShow();
    }

    private void showError(String string) {
        if (isAdded()) {
            // requireContext would throw when the fragment is not added, so errors that arrive
            // then are dropped.
            Toast.makeText(requireContext(), string, Toast.LENGTH_SHORT).show();
        }
    }

    private void setLoaderVisible(boolean visible) {
        if (visible) {
            // The loader is made gone, not invisible, when hidden, so it takes no layout space.
            // The activate listener shows it at the start of a request.
            ViewUtils.visible(findCachedView(R.id.loader));
        } else {
            ViewUtils.gone(findCachedView(R.id.loader));
        }
    }

    /**
     * Shown when the promo list no longer contains the clicked promo. The loader is not touched
     * here; the loading observer hides it.
     */
    private void showPromoEnabled() {
        ViewUtils.gone(findCachedView(R.id.activate_promo));
        ViewUtils.visible(findCachedView(R.id.promo_enabled));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The keys must match those read in onViewCreated. A null store is stored as an empty
         * string.
         */
        public final PromoZoomDialog newInstance(PromoVPViewModel promoClicked, boolean highlighted, String favoriteStore) {
            PromoZoomDialog dialog = new PromoZoomDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("PROMO_CLICKED", promoClicked);
            bundle.putBoolean("HIGHLIGHTED", highlighted);
            bundle.putString("FAVORITE_STORE", favoriteStore == null ? "" : favoriteStore);
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
