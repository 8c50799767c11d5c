/*
 * Dialog showing one monthly-challenge promo. It reads the promo, a highlighted flag and a
 * favourite-store name from its arguments, draws the promo once, then watches a view model's promo
 * list and redraws whenever the entry with the same id comes back selected. The highlighted flag
 * picks which of two view models is watched and which one an activation tap calls, so a request
 * and its result travel through the same source. bindPromo picks one of four states (not
 * activated, targeted activation done, gift to collect, participating) from the selected flag and
 * the used and usable counts. That state drives visibility, texts, progress bar and click
 * handlers, and views are reached through an id cache that is emptied in onDestroyView.
 */
package com.valtavik.fidelite.promos.monthlychallenge;

import app.view.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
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
import com.valtavik.fidelite.ui.view.SeekBarDesignKt;
import com.valtavik.fidelite.v.items.HtmlTextFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Show Detail of the promo
 */
public final class MonthlyChallengeZoomDialog extends DialogFragment {

    /**
     * Holds the factory method; its constructor is private, so this is the only instance.
     */
    public static final Companion Companion = new Companion();

    /** The static form of Companion.newInstance, as Kotlin callers name it. */
    public static MonthlyChallengeZoomDialog newInstance(PromoVPViewModel promoClicked, boolean highlighted, String favoriteStore) {
        return Companion.newInstance(promoClicked, highlighted, favoriteStore);
    }

    /**
     * Promo passed in the arguments. It stays null when none was given, and its id is the key used
     * to find the same promo in later list updates.
     */
    private PromoVPViewModel clickedPromo;
    /**
     * Favourite store name used in the starred-offer text; never null after onViewCreated, and
     * empty when the argument is absent.
     */
    private String favoriteStore;
    /**
     * Fixed at creation: true routes reads and activation through PromoFragmentViewModel, false
     * through ListFragmentViewModel.
     */
    private boolean isHighlighted;
    /**
     * Id-to-view lookups for the current view hierarchy; created on the first lookup and emptied
     * when the view is destroyed.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Each dependency is fetched from Koin's root scope the first time its getter runs, not when
     * the fragment is constructed, so none of the four lookups happens until a method needs it.
     */
    private final Lazy<PromoFragmentViewModel> promoFragmentViewModel = LazyKt.lazy(() ->
            (PromoFragmentViewModel) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(PromoFragmentViewModel.class), null, null));
    private final Lazy<ListFragmentViewModel> listFragmentViewModel = LazyKt.lazy(() ->
            (ListFragmentViewModel) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ListFragmentViewModel.class), null, null));
    private final Lazy<AnalyticsManager> analyticsManager = LazyKt.lazy(() ->
            (AnalyticsManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    private final Lazy<ErrorManager> errorManager = LazyKt.lazy(() ->
            (ErrorManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ErrorManager.class), null, null));

    private PromoFragmentViewModel getPromoFragmentViewModel() {
        return promoFragmentViewModel.getValue();
    }

    private ListFragmentViewModel getListFragmentViewModel() {
        return listFragmentViewModel.getValue();
    }

    private AnalyticsManager getAnalyticsManager() {
        return analyticsManager.getValue();
    }

    private ErrorManager getErrorManager() {
        return errorManager.getValue();
    }

    public final boolean isHighlighted() {
        return isHighlighted;
    }

    /**
     * Returns the view with this id from the fragment's current root and remembers each lookup. It
     * returns null while there is no root view, such as before onCreateView or after
     * onDestroyView. An id that is not found is stored as null and looked up again on the next
     * call. Most callers cast and dereference the result directly, so those ids must exist in the
     * inflated layout.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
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
     * Drops all remembered lookups but keeps the map for reuse.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Makes the dialog window's background transparent before inflating, so only the layout's own
     * drawables frame the content.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        return inflater.inflate(R.layout.monthly_challenge_dialog, container);
    }

    /**
     * Reads the three arguments, draws the promo once from them, then subscribes to the chosen
     * view model so later list updates can redraw it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // These key strings must match the ones written in Companion.newInstance.
        clickedPromo = arguments != null ? (PromoVPViewModel) arguments.getParcelable("PROMO_CLICKED") : null;
        Bundle storeArguments = getArguments();
        // A missing bundle and a missing key both end as an empty store name.
        String store = storeArguments != null ? storeArguments.getString("FAVORITE_STORE", "") : null;
        favoriteStore = store != null ? store : "";
        timber.log.Timber.d(String.valueOf(clickedPromo != null ? clickedPromo.getTitle() : null));

        // Without arguments isHighlighted keeps its default false, so the list view model is used.
        Bundle highlightArguments = getArguments();
        if (highlightArguments != null) {
            isHighlighted = highlightArguments.getBoolean("is_highlighted", false);
        }

        // Drawn before any observer is attached; the observers only redraw when the view model
        // later reports this promo as selected.
        bindPromo(clickedPromo);

        // Error, loading and list updates all come from the view model chosen here, and both
        // branches apply the same matching rule to the list.
        if (isHighlighted) {
            PromoFragmentViewModel viewModel = getPromoFragmentViewModel();
            viewModel.getErrorMessage().observe(this, errorMessage -> showError(errorMessage));

            viewModel.getLoading().observe(this, isLoading -> displayLoader(isLoading));

            viewModel.getGenericPromoViewModels().observe(this, genericViewModel -> {
                List<PromoVPViewModel> promos = new ArrayList<>();
                // Keeps only PromoVPViewModel entries, then takes the first whose id equals the
                // clicked promo's id; with no clicked promo, the first entry with a null id
                // matches.
                for (GenericPromoVPViewModel item : genericViewModel) {
                    if (item instanceof PromoVPViewModel) {
                        promos.add((PromoVPViewModel) item);
                    }
                }
                PromoVPViewModel promoVPViewModelFromVM = null;
                for (PromoVPViewModel promo : promos) {
                    if (Objects.equals(promo.getId(), clickedPromo != null ? clickedPromo.getId() : null)) {
                        promoVPViewModelFromVM = promo;
                        break;
                    }
                }
                // Only a selected match triggers a redraw, for example after an activation tap
                // makes the view model emit this promo with selected true; unselected or missing
                // entries leave the dialog as it is.
                if (promoVPViewModelFromVM != null && Boolean.TRUE.equals(promoVPViewModelFromVM.getSelected())) {
                    onPromoClipped(promoVPViewModelFromVM);
                }
            });
        } else {
            ListFragmentViewModel viewModel = getListFragmentViewModel();
            viewModel.getErrorLiveData().observe(this, throwable -> {
                // The list clears a handled error (null) while this dialog may still be open.
                if (throwable != null) {
                    // ErrorManager turns the throwable into display text before the toast.
                    showError(getErrorManager().getDefaultErrorMessage(throwable));
                }
            });

            viewModel.getProgressLiveData().observe(this, isLoading -> displayLoader(isLoading));

            // Same filtering and matching as the highlighted branch, fed by the list view model
            // instead.
            viewModel.getGenericPromoLiveData().observe(this, genericViewModel -> {
                List<PromoVPViewModel> promos = new ArrayList<>();
                for (GenericPromoVPViewModel item : genericViewModel) {
                    if (item instanceof PromoVPViewModel) {
                        promos.add((PromoVPViewModel) item);
                    }
                }
                PromoVPViewModel promoVPViewModelFromVM = null;
                for (PromoVPViewModel promo : promos) {
                    if (Objects.equals(promo.getId(), clickedPromo != null ? clickedPromo.getId() : null)) {
                        promoVPViewModelFromVM = promo;
                        break;
                    }
                }
                if (promoVPViewModelFromVM != null && Boolean.TRUE.equals(promoVPViewModelFromVM.getSelected())) {
                    onPromoClipped(promoVPViewModelFromVM);
                }
            });
        }
    }

    /**
     * Redraws with the fresh model from the view model, which then replaces the argument promo in
     * texts and click handlers.
     */
    private void onPromoClipped(PromoVPViewModel promoVPViewModel) {
        bindPromo(promoVPViewModel);
    }

    /**
     * Applies one promo to the dialog. It is called at start and again on each selected update, so
     * most steps set visibility both ways instead of relying on the previous draw. With a null
     * promo nothing is drawn and only the two analytics events fire.
     */
    private void bindPromo(PromoVPViewModel promoVPViewModel) {
        if (promoVPViewModel != null) {
            ((TextView) findCachedViewById(R.id.promo_enabled_text))
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            findCachedViewById(R.id.promo_enabled).setEnabled(true);
            // Validity is used only when it parses as an integer. "0" or "1" gives the last-day
            // text, "3" gives the remaining-time text with 3 inserted, and a non-number leaves the
            // text as it was.
            if (StringsKt.toIntOrNull(promoVPViewModel.getValidity()) != null) {
                CharSequence formattedValidity;
                if (Integer.parseInt(promoVPViewModel.getValidity()) <= 1) {
                    formattedValidity = HtmlTextFormatter.Companion.fromHtml(getString(R.string.promo_last_day_red));
                } else {
                    formattedValidity = new SpannableStringBuilder(HtmlTextFormatter.Companion.fromHtml(
                            getString(R.string.promo_remaining_time, promoVPViewModel.getValidity())));
                }
                ((TextView) findCachedViewById(R.id.dialog_discount_validty)).setText(formattedValidity);
            }

            // Not selected shows the activation button. Otherwise a completed targeted activation
            // shows the accomplished block, and failing that the use counts decide between
            // collecting the gift and participating. A null selected flag skips this first state.
            if (Boolean.FALSE.equals(promoVPViewModel.getSelected())) { // display "activer la promotion"
                ViewUtils.visible(findCachedViewById(R.id.activate_promo_container));
                ViewUtils.gone(findCachedViewById(R.id.not_begun_challenge_container));
                ViewUtils.gone(findCachedViewById(R.id.check));
                ViewUtils.gone(findCachedViewById(R.id.see_gift));
                ViewUtils.gone(findCachedViewById(R.id.promo_enabled_text));
                // The tap blanks the button label and shows its spinner, then asks the same view
                // model the dialog observes to activate the promo. The result returns through the
                // list observer, which redraws once the promo is selected.
                findCachedViewById(R.id.activate_promo).setOnClickListener(clickedView -> {
                    ((TextView) findCachedViewById(R.id.activate_promo)).setText("");
                    ViewUtils.setVisible(findCachedViewById(R.id.progressBar), true);
                    if (isHighlighted) {
                        getPromoFragmentViewModel().activatePromo(promoVPViewModel.getId());
                    } else {
                        getListFragmentViewModel().clip(promoVPViewModel.getId());
                    }
                });
                ViewUtils.gone(findCachedViewById(R.id.monthly_challenge_clipped_title_container));
                ViewUtils.visible(findCachedViewById(R.id.max_use));
                ((TextView) findCachedViewById(R.id.max_use)).setText(String.valueOf(promoVPViewModel.getTimesUsable()));
            } else if (Boolean.TRUE.equals(promoVPViewModel.isTargetedPromoActivated())) { // display "j'ai participé"
                ViewUtils.visible(findCachedViewById(R.id.check));
                ViewUtils.visible(findCachedViewById(R.id.promo_enabled_text));
                if (getContext() != null) {
                    ViewUtils.gone(findCachedViewById(R.id.promo_enabled_text));
                    ViewUtils.visible(findCachedViewById(R.id.challenge_ascomplished_container));
                }

                ViewUtils.gone(findCachedViewById(R.id.activate_promo_container));
                ViewUtils.gone(findCachedViewById(R.id.see_gift));
                ViewUtils.gone(findCachedViewById(R.id.max_use));
            } else {
                // Gift state applies when no uses are set or every use is spent, for example
                // usable 3 and used 3; usable 3 and used 1 falls through to the participating
                // branch.
                if (promoVPViewModel.getTimesUsable() == 0
                        || promoVPViewModel.getUsedTimes() >= promoVPViewModel.getTimesUsable()) { // display "echanger le cadeaux"
                    findCachedViewById(R.id.cotillonsContainer).setBackgroundResource(R.drawable.cotillon);
                    ViewUtils.gone(findCachedViewById(R.id.check));
                    ViewUtils.gone(findCachedViewById(R.id.promo_enabled_text));
                    ViewUtils.gone(findCachedViewById(R.id.activate_promo_container));
                    ViewUtils.visible(findCachedViewById(R.id.see_gift));
                    ViewUtils.gone(findCachedViewById(R.id.max_use));
                    findCachedViewById(R.id.see_gift).setOnClickListener(clickedView -> {
                        // The target is added only when the promo carries a targeted id, but the
                        // dialog closes either way.
                        String targetId = promoVPViewModel.getTargettedId();
                        if (targetId != null) {
                            getPromoFragmentViewModel().addTarget(
                                    targetId,
                                    promoVPViewModel,
                                    isHighlighted
                            );
                        }
                        dismiss();
                    });
                } else { // display "i'm participating"
                    // Availability must be a decimal integer string, since Integer.parseInt reads
                    // it here and again below. A positive value means the challenge has not begun,
                    // so the dialog shows when it becomes activable; zero or less shows the
                    // participating badge.
                    if (Integer.parseInt(promoVPViewModel.getAvailibility()) > 0) {
                        ViewUtils.gone(findCachedViewById(R.id.promo_enabled_text));
                        ViewUtils.visible(findCachedViewById(R.id.not_begun_challenge_container));
                        Context context = getContext();
                        ((TextView) findCachedViewById(R.id.not_begun_challenge))
                                .setText(context != null ? context.getString(R.string.promo_enabled) : null);
                        String activableText;
                        // One day has its own string, and any other count is inserted into the
                        // generic string, so availability "4" is formatted with 4. Without a
                        // context the text is empty.
                        if (Integer.parseInt(promoVPViewModel.getAvailibility()) == 1) {
                            Context textContext = getContext();
                            String oneDayText = textContext != null
                                    ? textContext.getString(R.string.monthly_challenge_activable_in_colored_one_day)
                                    : null;
                            activableText = oneDayText != null ? oneDayText : "";
                        } else {
                            Context textContext = getContext();
                            String stringActivableAfter = textContext != null
                                    ? textContext.getString(R.string.monthly_challenge_activable_in_colored)
                                    : null;
                            if (stringActivableAfter == null) {
                                stringActivableAfter = "";
                            }
                            activableText = String.format(
                                    stringActivableAfter,
                                    StringsKt.toIntOrNull(promoVPViewModel.getAvailibility())
                            );
                        }
                        ((TextView) findCachedViewById(R.id.dialog_discount_validty))
                                .setText(HtmlTextFormatter.Companion.fromHtml(activableText));
                        // Removes the badge background that the participating branch may have set
                        // on a previous draw.
                        findCachedViewById(R.id.promo_enabled).setBackground(null);
                        ViewUtils.gone(findCachedViewById(R.id.activate_promo_container));
                    } else {
                        ViewUtils.visible(findCachedViewById(R.id.promo_enabled_text));
                        Context context = getContext();
                        if (context != null) {
                            // Styles the badge with the zoom text color, the enabled background
                            // and a leading check icon; all of this is skipped when the fragment
                            // has no context.
                            int colorOfText = ContextCompat.getColor(
                                    context,
                                    R.color.zoom_promotion_text_color
                            );
                            findCachedViewById(R.id.promo_enabled).setBackgroundResource(R.drawable.background_enabled_promo);

                            ((TextView) findCachedViewById(R.id.promo_enabled_text)).setTextColor(colorOfText);

                            Drawable drawableIc = ContextCompat.getDrawable(context, R.drawable.ic_check_white);
                            ((TextView) findCachedViewById(R.id.promo_enabled_text)).setCompoundDrawablesWithIntrinsicBounds(
                                    drawableIc,
                                    null,
                                    null,
                                    null
                            );
                            ((TextView) findCachedViewById(R.id.promo_enabled_text)).setText(R.string.i_participate);
                        }
                    }
                    // Common to both participating cases: the usable count is shown and the action
                    // buttons are hidden.
                    ViewUtils.gone(findCachedViewById(R.id.check));
                    ((TextView) findCachedViewById(R.id.max_use)).setText(String.valueOf(promoVPViewModel.getTimesUsable()));
                    ViewUtils.visible(findCachedViewById(R.id.max_use));
                    ViewUtils.gone(findCachedViewById(R.id.activate_promo_container));
                    ViewUtils.gone(findCachedViewById(R.id.see_gift));
                }
            }
            // The title block is shown when selected is true or null; the unselected state hides
            // it above.
            if (!Boolean.FALSE.equals(promoVPViewModel.getSelected())) {
                ViewUtils.visible(findCachedViewById(R.id.monthly_challenge_clipped_title_container));
            }
            // Progress and motivation need a context for colors and strings, so both are skipped
            // when the fragment is detached.
            Context context = getContext();
            if (context != null) {
                SeekBar progressBar = (SeekBar) findCachedViewById(R.id.monthly_challenge_progress);
                updateProgressBar(
                        progressBar,
                        promoVPViewModel.getTimesUsable(),
                        promoVPViewModel.getUsedTimes(),
                        context
                );
                // Motivation by used count: at 0 it is empty when availability is positive and
                // "let's go" otherwise. From 1 up to usable minus 1 it shows the remaining uses,
                // so usable 5 and used 2 gives 3. Any other count, including used at or above
                // usable, shows the accomplished text.
                int usedTimes = promoVPViewModel.getUsedTimes();
                String motivation;
                if (usedTimes == 0) {
                    if (Integer.parseInt(promoVPViewModel.getAvailibility()) > 0) {
                        motivation = "";
                    } else {
                        motivation = context.getString(R.string.lets_go);
                    }
                } else {
                    int timesUsable = promoVPViewModel.getTimesUsable();
                    if (1 <= usedTimes && timesUsable > usedTimes) {
                        motivation = String.format(
                                context.getString(R.string.motiv),
                                promoVPViewModel.getTimesUsable() - promoVPViewModel.getUsedTimes()
                        );
                    } else {
                        motivation = context.getString(R.string.challenge_ascomplished);
                    }
                }
                ((TextView) findCachedViewById(R.id.monthly_challenge_clipped_title_motivation)).setText(motivation);
            }
            // EAN codes are only offered while the challenge still has uses left
            if (!promoVPViewModel.getEan().isEmpty()
                    && promoVPViewModel.getTimesUsable() > 0
                    && promoVPViewModel.getUsedTimes() < promoVPViewModel.getTimesUsable()) {
                ViewUtils.visible(findCachedViewById(R.id.codes_ean_container));
            } else {
                ViewUtils.gone(findCachedViewById(R.id.codes_ean_container));
            }

            findCachedViewById(R.id.codes_ean_container).setOnClickListener(clickedView -> {
                getAnalyticsManager().trackEanClick();
                Context ctx = getContext();
                if (ctx != null) {
                    // The EAN list is copied into an ArrayList for the scan screen, which opens in
                    // discount-check mode.
                    ArrayList<String> offerList = new ArrayList<>(promoVPViewModel.getEan());
                    NavigationKt.goToScan(
                            ctx,
                            offerList,
                            getString(R.string.scan_mode_discount_check)
                    );
                }
            });
            // Shown when the promo is for this user only; this method never hides it again.
            if (promoVPViewModel.getOnlyForMe()) {
                ViewUtils.visible(findCachedViewById(R.id.only_for_me_blue));
            }

            // Back presses and outside taps no longer close the dialog, so it closes through the
            // cancel button or the gift action.
            setCancelable(false);
            Context imageContext = getContext();
            if (imageContext != null) {
                // The image loads asynchronously as a bitmap. The callback looks the view up again
                // and skips a null result, because the view may have been destroyed by then and
                // the cache returns null.
                Glide.with(imageContext)
                        .asBitmap()
                        .load(promoVPViewModel.getImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ImageView promoImage = (ImageView) findCachedViewById(R.id.promo_image);
                                if (promoImage != null) {
                                    promoImage.setImageBitmap(resource);
                                }
                            }
                        });
            }

            // title
            ((TextView) findCachedViewById(R.id.monthly_challenge_clipped_title_text)).setText(promoVPViewModel.getTitle());

            // description
            ((TextView) findCachedViewById(R.id.challenge_description)).setText(promoVPViewModel.getDescription());

            // long titles are cut after five lines and end with a "see more" link showing the full title
            findCachedViewById(R.id.monthly_challenge_clipped_title_text).post(() -> {
                TextView titleText = (TextView) findCachedViewById(R.id.monthly_challenge_clipped_title_text);
                // The line count is known only after layout, which is why this check runs in post.
                if (titleText.getLineCount() > 5) {
                    titleText.setMovementMethod(LinkMovementMethod.getInstance());
                    // getLineEnd(4) is the offset just past the fifth line, so a seven-line title
                    // keeps its text up to that offset and gets the see-more text appended.
                    int lineEndIndex = titleText.getLayout().getLineEnd(4);

                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    // The cut is taken from the model's title, which is the same text set above,
                    // so the layout offsets apply to it.
                    ssb.append(promoVPViewModel.getTitle().subSequence(0, lineEndIndex));
                    ssb.append(getString(R.string.see_more_text));
                    // The clickable range starts one character after the cut and runs to the end
                    // of the appended text.
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The popup is built only while the fragment is still attached, and it
                            // shows the full title.
                            if (isAdded()) {
                                FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    AlertDialog.Builder ab2Builder = new AlertDialog.Builder(
                                            activity,
                                            R.style.AlertDialogCustom
                                    );
                                    ab2Builder.setMessage(promoVPViewModel.getTitle());
                                    ab2Builder.setPositiveButton("OK", null);
                                    ab2Builder.show();
                                }
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            if (ds != null) {
                                ds.setUnderlineText(true);
                            }
                            FragmentActivity activity = getActivity();
                            if (activity != null && ds != null) {
                                ds.setColor(ContextCompat.getColor(activity, R.color.warm_grey));
                            }
                        }
                    }, lineEndIndex + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    titleText.setText(ssb);
                    // A transparent highlight stops LinkMovementMethod from tinting the link while
                    // it is pressed.
                    titleText.setHighlightColor(Color.TRANSPARENT);
                }
            });

            // gains
            String gainsToDisplay;
            if ("\u20ac".equals(promoVPViewModel.getUnit())) {
                gainsToDisplay = String.format(
                        Locale.FRANCE,
                        "%.1f%s",
                        promoVPViewModel.getNumber(),
                        promoVPViewModel.getUnit()
                ).replace(",0", "");
            } else {
                gainsToDisplay = String.format(Locale.FRANCE, "%d%s", (int) promoVPViewModel.getNumber(), promoVPViewModel.getUnit());
            }

            int valuePos = gainsToDisplay.indexOf(promoVPViewModel.getUnit());
            SpannableStringBuilder gainsBuilder = new SpannableStringBuilder(gainsToDisplay);
            gainsBuilder.setSpan(new SuperscriptSpan(), valuePos, valuePos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            gainsBuilder.setSpan(new RelativeSizeSpan(1.5f), 0, valuePos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            gainsBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, valuePos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (StringsKt.toIntOrNull(promoVPViewModel.getValidity()) != null) {
                if (Integer.parseInt(promoVPViewModel.getValidity()) <= 1) {
                    HtmlTextFormatter.Companion.fromHtml(getString(R.string.promo_last_day_red));
                } else {
                    new SpannableStringBuilder(HtmlTextFormatter.Companion.fromHtml(
                            getString(R.string.promo_remaining_time, promoVPViewModel.getValidity())));
                }
            }
            // While cancelable is false, this button is one of the ways to close the dialog.
            findCachedViewById(R.id.dialog_discount_cancel_fab).setOnClickListener(clickedView -> dismiss());

            findCachedViewById(R.id.legal_mention).setOnClickListener(clickedView -> {
                String legalMentionText;
                // The legal text depends on whether the promo has EAN codes.
                if (!promoVPViewModel.getEan().isEmpty()) {
                    legalMentionText = getString(R.string.promo_legal_mention_ean_content);
                } else {
                    legalMentionText = getString(R.string.promo_legal_mention_no_ean_content);
                }

                // requireContext throws if the fragment is no longer attached, so this relies on
                // the tap arriving while the dialog is shown.
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert);
                builder.setCancelable(true);
                builder.setMessage(legalMentionText);
                builder.setTitle(R.string.promo_legal_mentions_title);
                builder.setCancelable(true);

                AlertDialog dialog = builder.create();

                builder.setPositiveButton(
                        android.R.string.ok,
                        (dialogInterface, which) -> dialog.dismiss());
                builder.show();
            });

            // The favourite store name, possibly empty, is inserted into the only-in text.
            if (promoVPViewModel.getHasStarredOffer()) {
                ViewUtils.visible(findCachedViewById(R.id.starred_store_offer));
                ((TextView) findCachedViewById(R.id.starred_store_offer))
                        .setText(getString(R.string.promo_only_in, favoriteStore));
            } else {
                ViewUtils.gone(findCachedViewById(R.id.starred_store_offer));
            }
        }
        // Both events fire on every call, including the first draw, each selected redraw and a
        // null promo.
        getAnalyticsManager().trackPromoView();
        getAnalyticsManager().trackPromoDisplay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; clearing them makes later lookups
        // read the new root instead of returning stale views.
        clearViewCache();
    }

    /**
     * Makes the SeekBar display-only and colors the final-check marker.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void updateProgressBar(SeekBar progressBar, int timesUsableForBrd, int usedTimesForBrd, Context context) {
        if (progressBar != null) {
            // Consuming every touch stops the user from dragging the thumb.
            progressBar.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        }
        // The bar total falls back to the used count when no positive usable count is set, so
        // usable 0 and used 3 draws with 3 as the total.
        int timesUsable = timesUsableForBrd > 0 ? timesUsableForBrd : usedTimesForBrd;

        if (progressBar != null) {
            SeekBarDesignKt.setDesignForMonthlyChallenge(progressBar, context, usedTimesForBrd, timesUsable);
        }

        // While uses remain, the marker is tinted grey and its image cleared. Otherwise the bar's
        // end color, when there is one, tints the motivation text and the marker, and the check
        // image is set.
        if (timesUsableForBrd != 0 && usedTimesForBrd < timesUsableForBrd) {
            int grey = ContextCompat.getColor(context, R.color.grey_bgr);
            ImageView finalCheckBackground = (ImageView) findCachedViewById(R.id.final_check_background);
            if (finalCheckBackground != null) {
                Drawable background = finalCheckBackground.getBackground();
                if (background != null) {
                    // Per channel, the filter multiplies by 255 minus the color's channel and then
                    // adds that channel, mapping black to the color and white to white. With a
                    // channel of 0x80, black becomes 0x80 and white becomes 255*0x7F/255 + 0x80 =
                    // 0xFF.
                    background.setColorFilter(new LightingColorFilter((int) (0xFFFFFFFFL - grey), grey));
                }
            }
            ImageView finalCheckImage = (ImageView) findCachedViewById(R.id.final_check_background);
            if (finalCheckImage != null) {
                finalCheckImage.setImageDrawable(null);
            }
        } else {
            Integer endColor = null;
            if (progressBar != null) {
                // The end color comes from the bar's design for this total; with no bar it stays
                // null and no tint is applied.
                endColor = SeekBarDesignKt.getEndColor(progressBar, timesUsable);
            }

            if (endColor != null) {
                ((TextView) findCachedViewById(R.id.monthly_challenge_clipped_title_motivation)).setTextColor(endColor);
                ImageView finalCheckImage = (ImageView) findCachedViewById(R.id.final_check_background);
                if (finalCheckImage != null) {
                    finalCheckImage.setColorFilter(endColor, PorterDuff.Mode.SRC_IN);
                }
                ImageView finalCheckBackground = (ImageView) findCachedViewById(R.id.final_check_background);
                if (finalCheckBackground != null) {
                    Drawable background = finalCheckBackground.getBackground();
                    if (background != null) {
                        background.setColorFilter(new LightingColorFilter((int) (0xFFFFFFFFL - endColor), endColor));
                    }
                }
            }

            ImageView finalCheckImage = (ImageView) findCachedViewById(R.id.final_check_background);
            if (finalCheckImage != null) {
                finalCheckImage.setImageResource(R.drawable.monthly_challenge_check);
            }
        }
    }

    /**
     * Shows or hides the loader from the loading flag of the observed view model.
     */
    private void displayLoader(boolean needToDisplay) {
        if (needToDisplay) {
            ViewUtils.visible(findCachedViewById(R.id.loader));
        } else {
            ViewUtils.gone(findCachedViewById(R.id.loader));
        }
    }

    /**
     * Toasts only while attached, because requireContext would throw otherwise; messages that
     * arrive after detachment are dropped.
     */
    private void showError(String message) {
        if (isAdded()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the dialog together with the argument bundle that onViewCreated reads.
     */
    public static final class Companion {
        private Companion() {
        }

        public final MonthlyChallengeZoomDialog newInstance(
                PromoVPViewModel promoClicked,
                boolean isHighlighted,
                String favoriteStore
        ) {
            MonthlyChallengeZoomDialog dialog = new MonthlyChallengeZoomDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("PROMO_CLICKED", promoClicked);
            bundle.putBoolean("is_highlighted", isHighlighted);
            // A null store is stored as an empty string, the same default used when reading.
            bundle.putString("FAVORITE_STORE", favoriteStore == null ? "" : favoriteStore);
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
