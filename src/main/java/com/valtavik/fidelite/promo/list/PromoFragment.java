/*
 * Runs the promotions screen: a snapping slider of highlighted promos, a two-tab pager of promo
 * pages, a clipped-offer counter, the scan-express entry point, slide-in banners for newly
 * activated promos and a cancelled-card overlay. onViewCreated wires the views in a fixed order:
 * toolbar, slider, tabs and refresh, then a few observers, then PromoFragmentViewModel.setup, then
 * setViewModel, which registers the remaining observers and calls loadData, and finally the tab
 * pager adapter. Data arrives from the view model's LiveData into small inner Function1 classes.
 * These call back into private methods through static access$ bridges. Fields such as
 * clippedNumber, isToolbarVisible, scanExpressStore, isScanExpressAvailable and clientBlocked are
 * written by those observers and read later by click handlers. Views are fetched through
 * _$_findCachedViewById, whose cache is emptied in onDestroyView.
 */
package com.valtavik.fidelite.promo.list;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveDataMaps;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.valtavik.fidelite.data.model.response.MentoringResponse;
import com.valtavik.fidelite.data.model.response.Store;
import com.valtavik.fidelite.domain.model.GenericPromoVPViewModel;
import com.valtavik.fidelite.domain.model.GiftViewModel;
import com.valtavik.fidelite.domain.model.PromoVPViewModel;
import com.valtavik.fidelite.domain.model.QuizzPromoViewModel;
import com.valtavik.fidelite.domain.model.StoreFragmentModel;
import com.valtavik.fidelite.domain.model.StoreViewObject;
import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.presentation.StoreActions;
import com.valtavik.fidelite.analytics.AnalyticsManager;
import com.valtavik.fidelite.base.ContextConsumer;
import com.valtavik.fidelite.presentation.NetworkViewModel;
import com.valtavik.fidelite.promos.R;
import com.valtavik.fidelite.promos.presentation.activity.ClippedOffersActivity;
import com.valtavik.fidelite.promos.adapter.DotIndicatorDecoration;
import com.valtavik.fidelite.promos.adapter.PromoPagerAdapter;
import com.valtavik.fidelite.promos.presentation.adapter.ViewPagerPromoAdapter;
import com.valtavik.fidelite.promos.dialog.GiftDialog;
import com.valtavik.fidelite.promos.monthlychallenge.MonthlyChallengeZoomDialog;
import com.valtavik.fidelite.promo.zoomdialog.AnalyticsManagerProvider;
import com.valtavik.fidelite.promo.zoomdialog.ErrorManagerProvider;
import com.valtavik.fidelite.promo.zoomdialog.PromoFragmentViewModelProvider;
import com.valtavik.fidelite.promo.zoomdialog.PromoZoomDialog;
import com.valtavik.fidelite.promos.presentation.viewmodel.PromoFragmentViewModel;
import com.valtavik.fidelite.notification.NotificationDialog;
import com.valtavik.fidelite.ui.tab.PromoTab;
import com.valtavik.fidelite.v.items.DimensionConverter;
import com.valtavik.fidelite.ui.view.ViewPagerDisabledSwipe;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.view.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that shows all promos list
 */
public final class PromoFragment extends PromoTab {

    /**
     * Property descriptors for the three lazily resolved dependencies. Index 0 is the view model,
     * 1 the analytics manager and 2 the error manager, and the getters below pick their entry by
     * index, so the order here must match them.
     */
    static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromoFragment.class), "promoFragmentViewModel", "getPromoFragmentViewModel()Lcom/valtavik/fidelite/promos/presentation/viewmodel/PromoFragmentViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromoFragment.class), "analyticsManager", "getAnalyticsManager()Lcom/valtavik/fidelite/presentation/analytics/AnalyticsManager;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromoFragment.class), "errorManager", "getErrorManager()Lcom/valtavik/fidelite/domain/manager/ErrorManager;"))};
    /**
     * Kotlin lazy delegate: PromoFragmentViewModelProvider is invoked once, on the first getValue,
     * and the same instance is returned on every later call. Resolution therefore happens on first
     * use, not at construction.
     */
    private final Lazy promoFragmentViewModel = LazyKt.lazy(new PromoFragmentViewModelProvider(this, null, null));
    /**
     * Resolved on first use by getAnalyticsManager, which in this class happens only when scan
     * express becomes available.
     */
    private final Lazy analyticsManager = LazyKt.lazy(new AnalyticsManagerProvider(this, null, null));
    /**
     * Last size of the clipped promo list, written by updateClipped and sent as the CLIPPED_OFFERS
     * extra when ClippedOffersActivity opens. It stays 0 until the first clipped-promos emission.
     */
    private int clippedNumber;
    /**
     * False only while the app bar is scrolled to its full collapse range (see the offset listener
     * in onViewCreated). showSnackBar reads it to choose between the top and the bottom banner
     * container.
     */
    private boolean isToolbarVisible = true;
    /**
     * Last new-promo count seen by showNewPromoSnackBar. The value -1 marks that no count has
     * arrived yet, which selects that method's first-call branch.
     */
    private int oldNewPromoNumber;
    /**
     * Gate for the bounce animation in startAnim. It is cleared while a bounce runs and set back
     * to true 3 seconds later.
     */
    private boolean shouldShowPromoAnimation;
    /**
     * Nearest store from getNearestStore, or null when none was delivered. Its id and title are
     * passed to the cart screen by the scan-express click handlers.
     */
    private StoreViewObject scanExpressStore;
    /**
     * Always set together with scanExpressStore: true exactly when the last delivered store was
     * non-null.
     */
    private boolean isScanExpressAvailable;
    /**
     * Written by ClientBlockedObserver. The imageScanGo and scanGoTitle handlers check it before
     * any other branch.
     */
    private boolean clientBlocked;
    /**
     * Maps a view id to the View found for it. It is created on the first lookup and emptied in
     * onDestroyView so that a recreated view never gets views from the old hierarchy.
     */
    private HashMap viewCache;

    /**
     * Created in initPagers. setViewModel, onHighLightedPromosLoaded and StoreFragmentObserver
     * dereference it without a null check, so initPagers must run before any of them.
     */
    private ViewPagerPromoAdapter promoHighlightedAdapter;

    /**
     * Built in onViewCreated only after setViewModel, on the child fragment manager, so the tab
     * pages belong to this fragment rather than to the activity.
     */
    private PromoPagerAdapter promoGenericFragmentsAdapter;

    static {
        new Companion(null);
    }

    public PromoFragment() {
        LazyKt.lazy(new ErrorManagerProvider(this, null, null));
        // The -1 start makes the first count received go through the first-call branch of
        // showNewPromoSnackBar instead of being compared with a previous value.
        this.oldNewPromoNumber = -1;
        this.shouldShowPromoAnimation = true;
    }

    /**
     * Static bridges: each access$ method forwards to a private method of the receiver, or reads
     * or writes one of its fields (the $p forms), so the inner listener and observer classes can
     * reach those members.
     */
    public static final void access$showNewBrdTabBadge(PromoFragment receiver, int number) {
        receiver.showNewBrdTabBadge(number);
    }

    public static final void access$showGiftDialog(PromoFragment receiver, GiftViewModel giftViewModel) {
        receiver.showGiftDialog(giftViewModel);
    }

    public static final void access$displayPromoPopInDialog(PromoFragment receiver, PromoVPViewModel promoVPViewModel) {
        receiver.displayPromoPopInDialog(promoVPViewModel);
    }

    public static final void access$onNearestStoreLoaded(PromoFragment receiver, StoreViewObject store) {
        receiver.onNearestStoreLoaded(store);
    }

    public static final void access$onHighLightedPromosLoaded(PromoFragment receiver, List list) {
        receiver.onHighLightedPromosLoaded(list);
    }

    public static final void access$setClientBlocked$p(PromoFragment receiver, boolean clientBlocked) {
        receiver.clientBlocked = clientBlocked;
    }

    public static final boolean access$getClientBlocked$p(PromoFragment receiver) {
        return receiver.clientBlocked;
    }

    public static final PromoFragmentViewModel access$getPromoFragmentViewModel(PromoFragment receiver) {
        return receiver.getPromoFragmentViewModel();
    }

    public static final void access$showNewPromoSnackBar(PromoFragment receiver, int number) {
        receiver.showNewPromoSnackBar(number);
    }

    public static final void access$updateSectionMarketing(PromoFragment receiver, List list) {
        receiver.updateSectionMarketing(list);
    }

    public static final void access$setShouldShowPromoAnimation$p(PromoFragment receiver, boolean shouldShowPromoAnimation) {
        receiver.shouldShowPromoAnimation = shouldShowPromoAnimation;
    }

    public static final ViewPagerPromoAdapter access$getPromoHighlightedAdapter$p(PromoFragment receiver) {
        return receiver.promoHighlightedAdapter;
    }

    public static final void access$updateClipped(PromoFragment receiver, int size) {
        receiver.updateClipped(size);
    }

    public static final void access$setToolbarVisible$p(PromoFragment receiver, boolean isToolbarVisible) {
        receiver.isToolbarVisible = isToolbarVisible;
    }

    public static final StoreViewObject access$getScanExpressStore$p(PromoFragment receiver) {
        return receiver.scanExpressStore;
    }

    public static final void access$showProgress(PromoFragment receiver, boolean show) {
        receiver.showProgress(show);
    }

    public static final boolean access$isScanExpressAvailable$p(PromoFragment receiver) {
        return receiver.isScanExpressAvailable;
    }

    public static final void access$promosSelectedListener(PromoFragment receiver) {
        receiver.promosSelectedListener();
    }

    public static final void access$showDialog(PromoFragment receiver) {
        receiver.showDialog();
    }

    public static final void access$showFirstDiscountActivated(PromoFragment receiver) {
        receiver.showFirstDiscountActivated();
    }

    public static final void access$showNewDiscountActivated(PromoFragment receiver) {
        receiver.showNewDiscountActivated();
    }

    private final AnalyticsManager getAnalyticsManager() {
        Lazy lazy = this.analyticsManager;
        KProperty kProperty = propertyDelegates[1];
        return (AnalyticsManager) lazy.getValue();
    }

    /**
     * Every use of the view model in this class goes through this getter, so the provider runs at
     * most once and all observers, listeners and click handlers share a single view model
     * instance.
     */
    private final PromoFragmentViewModel getPromoFragmentViewModel() {
        Lazy lazy = this.promoFragmentViewModel;
        KProperty kProperty = propertyDelegates[0];
        return (PromoFragmentViewModel) lazy.getValue();
    }

    /**
     * Builds the highlighted-promo slider. The adapter takes ten callbacks by position, in this
     * order: click, a no-op slot, zoom request, quiz answer, activate, favourite, info, gift,
     * monthly-challenge target and highlighted target. Swapping two of them would route adapter
     * events to the wrong handler. The dot decoration is added only when a context is available.
     */
    private final void initPagers() {
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        this.promoHighlightedAdapter = new ViewPagerPromoAdapter(new PromoClickedListener(), noOpAction, new PromoDialogRequestListener(), new QuizzAnswerListener(), new PromoActivateListener(), new PromoFavoriteListener(), new PromoInfoListener(), new GiftListener(), new MonthlyChallengeTargetListener(), new HighlightedTargetListener());
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.firstSlider);
        recyclerView.setAdapter(this.promoHighlightedAdapter);
        Context context = getContext();
        if (context != null) {
            // DotIndicatorDecoration receives the radius, four times the radius (a 6 px radius
            // gives 24 px), the dots_height dimension and white for both colour arguments.
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.radius);
            int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.dots_height);
            int color = ContextCompat.getColor(context, R.color.white);
            ((RecyclerView) _$_findCachedViewById(R.id.firstSlider)).addItemDecoration(new DotIndicatorDecoration(dimensionPixelSize, dimensionPixelSize * 4, dimensionPixelSize2, color, color));
        }
        // PagerSnapHelper makes the slider settle on a single item after each fling, so it moves
        // one promo per swipe.
        new PagerSnapHelper().attachToRecyclerView((RecyclerView) _$_findCachedViewById(R.id.firstSlider));
        ((RecyclerView) _$_findCachedViewById(R.id.firstSlider)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // the refresh gesture is disabled while the slider is being touched
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) _$_findCachedViewById(R.id.swipeRefresh);
                swipeRefresh.setEnabled(false);
                // Only ACTION_UP turns the refresh gesture back on. Every other action, including
                // each ACTION_MOVE, keeps it disabled.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    SwipeRefreshLayout swipeRefresh2 = (SwipeRefreshLayout) _$_findCachedViewById(R.id.swipeRefresh);
                    swipeRefresh2.setEnabled(true);
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still receives
                // it and scrolls normally.
                return false;
            }
        });
    }

    /**
     * Gives four views the same action of opening the clipped-offers screen: the promos label, the
     * pinned-promos counter, the card image and promoNumberText. The last one belongs to the
     * activity's layout, not to this fragment's view, so it is looked up through getActivity and
     * skipped when either the activity or the view is missing.
     */
    private final void initToolbar() {
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.imageViewCard);
        setCardTypeImg(imageView);
        ((TextView) _$_findCachedViewById(R.id.textViewPromosLabel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PromoFragment.access$promosSelectedListener(PromoFragment.this);
            }
        });
        ((TextView) _$_findCachedViewById(R.id.pinnedPromosText)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PromoFragment.access$promosSelectedListener(PromoFragment.this);
            }
        });
        ((ImageView) _$_findCachedViewById(R.id.imageViewCard)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PromoFragment.access$promosSelectedListener(PromoFragment.this);
            }
        });
        // getActivity is null when the fragment is not attached, and in that case no listener is
        // set.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View findViewById = activity.findViewById(R.id.promoNumberText);
            if (findViewById != null) {
                findViewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PromoFragment.access$promosSelectedListener(PromoFragment.this);
                    }
                });
            }
        }
    }

    private final void setCardTypeImg(ImageView imageView) {
    }

    /**
     * Shows the gift dialog on the activity's support fragment manager with an empty tag. Nothing
     * is shown when the fragment has no activity.
     */
    private final void showGiftDialog(GiftViewModel kdoViewModel) {
        DialogFragment newInstance = GiftDialog.Companion.newInstance(kdoViewModel);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                newInstance.show(supportFragmentManager, "");
            }
        }
    }

    /**
     * Opens a zoomed view of one promo. A monthly-challenge promo gets MonthlyChallengeZoomDialog
     * and every other promo gets PromoZoomDialog. Both factories receive the promo, true and the
     * current store title. The dialog is shown on the activity's fragment manager, not on the
     * child one.
     */
    private final void displayPromoPopInDialog(PromoVPViewModel promoVPViewModel) {
        boolean monthlyChallenge = promoVPViewModel.isMonthlyChallenge();
        String storeTitle = null;
        DialogFragment newInstance;
        if (monthlyChallenge) {
            MonthlyChallengeZoomDialog.Companion companion = MonthlyChallengeZoomDialog.Companion;
            // getValue returns the latest store model or null. With no model or no store,
            // storeTitle stays null and the dialog is built without a title.
            StoreFragmentModel storeFragmentModel = (StoreFragmentModel) getPromoFragmentViewModel().getStoreFragmentModel().getValue();
            if (storeFragmentModel != null) {
                Store store = storeFragmentModel.getStore();
                if (store != null) {
                    storeTitle = store.getTitle();
                }
            }
            newInstance = companion.newInstance(promoVPViewModel, true, storeTitle);
        } else {
            PromoZoomDialog.Companion companion = PromoZoomDialog.Companion;
            StoreFragmentModel storeFragmentModel = (StoreFragmentModel) getPromoFragmentViewModel().getStoreFragmentModel().getValue();
            if (storeFragmentModel != null) {
                Store store = storeFragmentModel.getStore();
                if (store != null) {
                    storeTitle = store.getTitle();
                }
            }
            newInstance = companion.newInstance(promoVPViewModel, true, storeTitle);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                newInstance.show(supportFragmentManager, "");
            }
        }
    }

    /**
     * The store is saved before setScanExpressAvailable runs, because the click listener installed
     * there reads scanExpressStore when clicked. A null store makes scan express unavailable.
     */
    private final void onNearestStoreLoaded(StoreViewObject store) {
        this.scanExpressStore = store;
        setScanExpressAvailable(store != null);
    }

    /**
     * Gives the first two tabs of the tabs layout custom views inflated from tab_bdr, titled
     * max_promo_tab and brd_tab. It then registers a listener that keeps title colours and the
     * main pager in step with the selected tab. At this point the pager has no adapter yet, so the
     * final page is synced later in onViewCreated.
     */
    private final void initTabs(Boolean selectBrd) {
        final View inflate = getLayoutInflater().inflate(R.layout.tab_bdr, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tab_title);
        textView.setText(getString(R.string.max_promo_tab));
        Context context = getContext();
        if (context != null) {
            TextView textView2 = (TextView) inflate.findViewById(R.id.tab_title);
            if (textView2 != null) {
                // Only the first tab starts in the selected colour. The second keeps the layout's
                // default colour until a selection event recolours it.
                textView2.setTextColor(ContextCompat.getColor(context, R.color.tab_indicator_color));
            }
        }
        // getTabAt returns null when the layout has fewer tabs, and the custom view is then
        // skipped.
        TabLayout.Tab tabAt = ((TabLayout) _$_findCachedViewById(R.id.tabs)).getTabAt(0);
        if (tabAt != null) {
            tabAt.setCustomView(inflate);
        }
        final View inflate2 = getLayoutInflater().inflate(R.layout.tab_bdr, null);
        if (inflate2 != null) {
            TextView textView3 = (TextView) inflate2.findViewById(R.id.tab_title);
            if (textView3 != null) {
                textView3.setText(getString(R.string.brd_tab));
            }
        }
        TabLayout.Tab tabAt2 = ((TabLayout) _$_findCachedViewById(R.id.tabs)).getTabAt(1);
        if (tabAt2 != null) {
            tabAt2.setCustomView(inflate2);
        }
        ((TabLayout) _$_findCachedViewById(R.id.tabs)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Position 0 selects page 0. Any other position, or a null tab, selects page 1, so a
            // third tab would also land on page 1.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Context context2 = PromoFragment.this.getContext();
                if (context2 != null) {
                    if (tab != null && tab.getPosition() == 0) {
                        View view = inflate;
                        if (view != null) {
                            TextView textView3 = (TextView) view.findViewById(R.id.tab_title);
                            if (textView3 != null) {
                                textView3.setTextColor(ContextCompat.getColor(context2, R.color.tab_indicator_color));
                            }
                        }
                        ViewPager viewPager = (ViewPagerDisabledSwipe) _$_findCachedViewById(R.id.mainViewpager);
                        if (viewPager != null) {
                            // The true flag requests a smooth scroll. Before the adapter is
                            // attached in onViewCreated, the ViewPager ignores this call.
                            viewPager.setCurrentItem(0, true);
                        }
                    } else {
                        View view = inflate2;
                        if (view != null) {
                            TextView textView3 = (TextView) view.findViewById(R.id.tab_title);
                            if (textView3 != null) {
                                textView3.setTextColor(ContextCompat.getColor(context2, R.color.tab_indicator_color));
                            }
                        }
                        ViewPager viewPager = (ViewPagerDisabledSwipe) _$_findCachedViewById(R.id.mainViewpager);
                        if (viewPager != null) {
                            viewPager.setCurrentItem(1, true);
                        }
                    }
                }
            }

            // Resets the title of the tab being left to the unselected colour, using the same
            // rule: position 0 maps to the first custom view, and anything else maps to the
            // second.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Context context2 = PromoFragment.this.getContext();
                if (context2 != null) {
                    TextView textView3;
                    if (tab != null && tab.getPosition() == 0) {
                        View view = inflate;
                        if (view == null) {
                            return;
                        }
                        textView3 = (TextView) view.findViewById(R.id.tab_title);
                        if (textView3 == null) {
                            return;
                        }
                    } else {
                        View view = inflate2;
                        textView3 = (TextView) view.findViewById(R.id.tab_title);
                        if (textView3 == null) {
                            return;
                        }
                    }
                    textView3.setTextColor(ContextCompat.getColor(context2, R.color.tab_indicator_unselected_color));
                }
            }
        });
        // areEqual treats a null selectBrd, meaning no arguments, as not true. The listener is
        // already registered at this point, so selecting tab 1 here also recolours its title.
        if (Intrinsics.areEqual(selectBrd, Boolean.valueOf(true))) {
            TabLayout tabLayout = (TabLayout) _$_findCachedViewById(R.id.tabs);
            // Tab 1 is selected only when a second tab exists, so a one-tab layout ignores
            // select_brd.
            if (tabLayout.getTabCount() > 1) {
                TabLayout.Tab tabAt3 = ((TabLayout) _$_findCachedViewById(R.id.tabs)).getTabAt(1);
                if (tabAt3 != null) {
                    tabAt3.select();
                }
            }
        }
    }

    /**
     * Handles each new list of highlighted promos. It stops the refresh spinner, hands the list to
     * the slider adapter, and hides the slider when the list is empty or shows it otherwise. It
     * then applies the slide_to_promo argument, if any. That argument stays in the bundle, so
     * every later emission repeats the slide step.
     */
    private final void onHighLightedPromosLoaded(List<? extends GenericPromoVPViewModel> highLightedPromos) {
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) _$_findCachedViewById(R.id.swipeRefresh);
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        this.promoHighlightedAdapter.setItems(highLightedPromos);
        if (highLightedPromos.isEmpty()) {
            RecyclerView firstSlider = (RecyclerView) _$_findCachedViewById(R.id.firstSlider);
            if (firstSlider != null) {
                ViewUtils.gone(firstSlider);
            }
        } else if (highLightedPromos.size() > 1) {
            RecyclerView firstSlider = (RecyclerView) _$_findCachedViewById(R.id.firstSlider);
            if (firstSlider != null) {
                ViewUtils.visible(firstSlider);
            }
            // With more than one promo the slider is shown as in the single-promo case, and its
            // width in dp is also logged.
            DimensionConverter.Companion converter = DimensionConverter.Companion;
            RecyclerView slider = (RecyclerView) _$_findCachedViewById(R.id.firstSlider);
            timber.log.Timber.d(String.valueOf(converter.pxToDp(slider.getWidth())));
        } else {
            RecyclerView firstSlider = (RecyclerView) _$_findCachedViewById(R.id.firstSlider);
            if (firstSlider != null) {
                ViewUtils.visible(firstSlider);
            }
        }
        Bundle arguments = getArguments();
        String slideToPromo;
        if (arguments != null) {
            slideToPromo = arguments.getString("slide_to_promo");
        } else {
            slideToPromo = null;
        }
        // Example: for promos with ids a, b and c and slide_to_promo set to b, b is found at index
        // 1. The id is published as the highlighted promo to show, the slider scrolls to position
        // 1 and the app bar expands. For an id that none of them has, see the generic path below.
        if (slideToPromo != null) {
            boolean found = false;
            for (GenericPromoVPViewModel promo : highLightedPromos) {
                if (Intrinsics.areEqual(promo.getId(), slideToPromo)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                getPromoFragmentViewModel().getHighlightedPromoToShow().setValue(slideToPromo);
                GenericPromoVPViewModel target = null;
                for (GenericPromoVPViewModel promo : highLightedPromos) {
                    if (Intrinsics.areEqual(promo.getId(), slideToPromo)) {
                        target = promo;
                        break;
                    }
                }
                // indexOf returns the first matching element, the same one the search loop found.
                if (target != null) {
                    ((RecyclerView) _$_findCachedViewById(R.id.firstSlider)).scrollToPosition(highLightedPromos.indexOf(target));
                }
                ((AppBarLayout) _$_findCachedViewById(R.id.appBar)).setExpanded(true);
                return;
            }
            // An id with no match among the highlighted promos is published as a generic promo to
            // show, and the app bar collapses.
            getPromoFragmentViewModel().getGenericPromoToShow().setValue(slideToPromo);
            ((AppBarLayout) _$_findCachedViewById(R.id.appBar)).setExpanded(false);
        }
    }

    /**
     * Records the availability flag and sets the scanGoAvailable tap action. While available, an
     * analytics event is sent on every call, and each tap opens the cart for the saved store.
     * While unavailable, the tap action becomes a no-op. In both cases it ends by updating the
     * scanGoAvailable and scanGoUnavailable visibility and animation.
     */
    private final void setScanExpressAvailable(boolean available) {
        this.isScanExpressAvailable = available;
        if (available) {
            getAnalyticsManager().trackScanExpressAvailable();
            FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(R.id.scanGoAvailable);
            if (frameLayout != null) {
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Context context;
                        String title;
                        Integer storeId;
                        if (PromoFragment.access$getScanExpressStore$p(PromoFragment.this) != null) {
                            context = PromoFragment.this.requireContext();
                            StoreViewObject storeViewObject = PromoFragment.access$getScanExpressStore$p(PromoFragment.this);
                            title = null;
                            Store store;
                            String id;
                            // The store id string is turned into an Integer with toIntOrNull:
                            // "123" gives 123, "0042" gives 42, and "12a" or a missing store gives
                            // null. Null is then passed on to the cart.
                            if (storeViewObject != null && (store = storeViewObject.getStore()) != null && (id = store.getId()) != null) {
                                storeId = StringsKt.toIntOrNull(id);
                            } else {
                                storeId = null;
                            }
                            StoreViewObject storeViewObject2 = PromoFragment.access$getScanExpressStore$p(PromoFragment.this);
                            if (storeViewObject2 != null) {
                                Store store2 = storeViewObject2.getStore();
                                if (store2 != null) {
                                    title = store2.getTitle();
                                }
                            }
                        } else {
                            // the hard-coded store is only used when the build flavor is preprod
                            if (!Intrinsics.areEqual("prod", "preprod")) {
                                return;
                            }
                            context = PromoFragment.this.requireContext();
                            storeId = 10901;
                            title = "Magasin codé en dur";
                        }
                        NavigationKt.goToCartActivity(context, storeId, title);
                    }
                });
            }
        } else {
            FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(R.id.scanGoAvailable);
            if (frameLayout != null) {
                frameLayout.setOnClickListener(NoOpClickListener.INSTANCE);
            }
        }
        updateScanExpressAnimation(available);
    }

    /**
     * Opens ClippedOffersActivity and passes the last clipped count in the CLIPPED_OFFERS extra.
     */
    private final void promosSelectedListener() {
        Intent intent = new Intent(getContext(), ClippedOffersActivity.class);
        intent.putExtra("CLIPPED_OFFERS", this.clippedNumber);
        startActivity(intent);
    }

    /**
     * Registers every view model observer against this fragment's view, then starts the load.
     * promoHighlightedAdapter must already exist, since it is notified at the end.
     */
    private final void setViewModel() {
        PromoFragmentViewModel promoFragmentViewModel = getPromoFragmentViewModel();
        // Each observer is bound to the view lifecycle owner, so it follows the fragment's view
        // rather than the fragment. setViewModel therefore has to run again for each new view,
        // which onViewCreated does.
        LiveDataMaps.observeEvents(promoFragmentViewModel.getErrorMessage(), getViewLifecycleOwner(), new ErrorObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getLoading(), getViewLifecycleOwner(), new ProgressObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getSectionMarketing(), getViewLifecycleOwner(), new SectionMarketingObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getPendingEvent(), getViewLifecycleOwner(), NoOpEventHandler.INSTANCE);
        LiveDataMaps.observeEvents(promoFragmentViewModel.getNewPromoNumber(), getViewLifecycleOwner(), new PromoNumberObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getNewBrdNumber(), getViewLifecycleOwner(), new BrdBadgeObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getSecondConfirmation(), getViewLifecycleOwner(), new SecondConfirmationObserver(promoFragmentViewModel, this));
        LiveDataMaps.observeEvents(promoFragmentViewModel.getConfirmation(), getViewLifecycleOwner(), new ConfirmationObserver(promoFragmentViewModel, this));
        LiveDataMaps.observeEvents(promoFragmentViewModel.getHighlightedPromos(), getViewLifecycleOwner(), new ZoomToPromoObserver());
        // Unlike its neighbours, promosToZoom uses a plain LiveData observe with a method
        // reference to the observer's invoke. ZoomedPromoObserver clears the value after each
        // delivery.
        promoFragmentViewModel.getPromosToZoom().observe(getViewLifecycleOwner(), new ZoomedPromoObserver()::invoke);
        LiveDataMaps.observeEvents(promoFragmentViewModel.getShowPromoDialog(), getViewLifecycleOwner(), new PromoInfoObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getCardCancelled(), getViewLifecycleOwner(), new CardCancelledObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getCardActive(), getViewLifecycleOwner(), new CardRestoredObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getCardCancelledLoading(), getViewLifecycleOwner(), new CancelledProgressObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getUserDisconnected(), getViewLifecycleOwner(), new DisconnectObserver());
        // Plain observe passes null values through, so a null nearest store reaches
        // onNearestStoreLoaded and turns scan express off.
        promoFragmentViewModel.getNearestStore().observe(getViewLifecycleOwner(), new StoreChangeObserver()::invoke);
        LiveDataMaps.observeEvents(promoFragmentViewModel.getCardChanged(), getViewLifecycleOwner(), new CardChangedObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getPinnedProductsCount(), getViewLifecycleOwner(), new PinnedCountObserver());
        LiveDataMaps.observeEvents(promoFragmentViewModel.getClientBlocked(), getViewLifecycleOwner(), new ClientBlockedObserver());
        // The load starts only after every observer above is attached, so values published by the
        // load already have listeners.
        getPromoFragmentViewModel().loadData();
        this.promoHighlightedAdapter.notifyDataSetChanged();
    }

    /**
     * Shows NotificationDialog created with the "promo" argument on the activity's fragment
     * manager. Nothing is shown when detached.
     */
    private final void showDialog() {
        DialogFragment newInstance = NotificationDialog.Companion.newInstance("promo");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                newInstance.show(supportFragmentManager, "");
            }
        }
    }

    /**
     * Shows a dialog for the first activated offer. The positive button resolves ContextConsumer
     * from the Koin root scope and binds the context captured here before dismissing. The negative
     * button only dismisses. No dialog appears when the fragment has no context.
     */
    private final void showFirstDiscountActivated() {
        final Context context = getContext();
        if (context != null) {
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
            alertDialogBuilder.setTitle(R.string.activated_offer);
            alertDialogBuilder.setMessage(R.string.go_to_your_store);
            alertDialogBuilder.setPositiveButton(R.string.see_my_code, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    ((ContextConsumer) ComponentCallbackExtKt.getKoin(PromoFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(ContextConsumer.class), null, null)).bindContext(context);
                    dialogInterface.dismiss();
                }
            });
            alertDialogBuilder.setNegativeButton(R.string.got_it, DialogDismissListener.INSTANCE);
            alertDialogBuilder.show();
        }
    }

    /**
     * Writes a positive count into number_new_brd inside the second tab's custom view. A count of
     * 0 or below changes nothing and leaves any earlier number showing. It also does nothing when
     * tab 1 or its custom view is missing.
     */
    private final void showNewBrdTabBadge(int number) {
        View customView;
        if (number > 0) {
            TabLayout.Tab tabAt = ((TabLayout) _$_findCachedViewById(R.id.tabs)).getTabAt(1);
            if (tabAt != null) {
                customView = tabAt.getCustomView();
            } else {
                customView = null;
            }
            if (customView != null) {
                TextView textView = (TextView) customView.findViewById(R.id.number_new_brd);
                if (textView != null) {
                    textView.setText(String.valueOf(number));
                }
            }
        }
    }

    /**
     * The false flag selects the generic "promo activated" banner with the bounce animation,
     * rather than the new-promo text.
     */
    private final void showNewDiscountActivated() {
        showSnackBar(false);
    }

    /**
     * Fills both banner containers with the same text and icon, because showSnackBar decides later
     * which container is shown. Example: 3 uses new_promo_activated with "3", while 1 uses
     * new_single_promo_activated with "1". Any value of 1 or less takes the singular string.
     */
    private final void buildNewPromoSnackBar(int number) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.promoSnackBarTopTxt);
        if (number > 1) {
            if (textView != null) {
                textView.setText(getString(R.string.new_promo_activated, String.valueOf(number)));
            }
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.promoSnackBarTopTxtBottom);
            if (textView3 != null) {
                textView3.setText(getString(R.string.new_promo_activated, String.valueOf(number)));
            }
        } else {
            if (textView != null) {
                textView.setText(getString(R.string.new_single_promo_activated, String.valueOf(number)));
            }
            TextView textView4 = (TextView) _$_findCachedViewById(R.id.promoSnackBarTopTxtBottom);
            if (textView4 != null) {
                textView4.setText(getString(R.string.new_single_promo_activated, String.valueOf(number)));
            }
        }
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.promoSnackBarTopImg);
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_promo_off_fill);
        }
        ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.promoSnackBarTopImgBottom);
        if (imageView2 != null) {
            imageView2.setImageResource(R.drawable.ic_promo_off_fill);
        }
        showSnackBar(true);
    }

    /**
     * Shows or hides promoProgressBar. It does nothing when the view is not found.
     */
    private final void showProgress(boolean show) {
        View view = _$_findCachedViewById(R.id.promoProgressBar);
        if (view != null) {
            ViewUtils.setVisible(view, show);
        }
    }

    /**
     * Shows the slide-in banner. For the generic case it first writes the promo_activated text
     * into both containers and starts the counter bounce. For a new-promo banner,
     * buildNewPromoSnackBar has already filled them in. The container is faded in with top_in, and
     * 3000 ms later AnimateLayoutRunnable receives the container and the top_out animation.
     */
    private final void showSnackBar(boolean isNew) {
        if (!isNew) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.promoSnackBarTopTxt);
            textView.setText(getString(R.string.promo_activated));
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.promoSnackBarTopTxtBottom);
            textView2.setText(getString(R.string.promo_activated));
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.promoSnackBarTopImg);
            setCardTypeImg(imageView);
            ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.promoSnackBarTopImgBottom);
            setCardTypeImg(imageView2);
            startAnim();
        }
        // Both animations are loaded on every call, so each banner gets fresh Animation instances.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);
        // the snack bar is shown at the top while the toolbar is visible, at the bottom otherwise
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(this.isToolbarVisible ? R.id.promoSnackBarTop : R.id.promoSnackBarTopBottom);
        if (linearLayout != null) {
            ViewUtils.visible(linearLayout);
        }
        if (linearLayout != null) {
            linearLayout.startAnimation(loadAnimation);
        }
        // new Handler() binds to the calling thread's looper. A second banner within 3 seconds
        // schedules its own runnable, and the first runnable still fires on schedule.
        new Handler().postDelayed(new AnimateLayoutRunnable(linearLayout, loadAnimation2), 3000);
    }

    /**
     * Bounces the pinned-promos counter at most once per 3-second window. Example: two activations
     * 1 second apart bounce only on the first, because the flag is still false when the second
     * arrives. It turns true again at the 3-second mark.
     */
    private final void startAnim() {
        if (this.shouldShowPromoAnimation) {
            Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
            BounceInterpolator bounceInterpolator = new BounceInterpolator();
            loadAnimation.setInterpolator(bounceInterpolator);
            ((TextView) _$_findCachedViewById(R.id.pinnedPromosText)).startAnimation(loadAnimation);
            this.shouldShowPromoAnimation = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    PromoFragment.this.shouldShowPromoAnimation = true;
                }
            }, 3000);
        }
    }

    /**
     * Saves the count for the clipped-offers screen and writes it into pinnedPromosText, making
     * that view visible even when the count is 0.
     */
    private final void updateClipped(int size) {
        timber.log.Timber.i("updateClipped" + size, new Object[0]);
        this.clippedNumber = size;
        View pinnedPromosText = _$_findCachedViewById(R.id.pinnedPromosText);
        if (pinnedPromosText != null) {
            ViewUtils.visible(pinnedPromosText);
        }
        TextView textView = (TextView) _$_findCachedViewById(R.id.pinnedPromosText);
        if (textView != null) {
            textView.setText(String.valueOf(size));
        }
    }

    /**
     * Decides whether a new-promo count deserves a banner. The first call records the count and
     * shows a banner only when it is above 0. Later calls show one only when the count is above 0,
     * differs from the previous one and the main pager is not on page 1. Example: 2 shows "2", a
     * repeated 2 shows nothing, 5 shows on page 0 but not on page 1, and 0 only records.
     */
    private final void showNewPromoSnackBar(int number) {
        boolean z = true;
        if (this.oldNewPromoNumber == -1) {
            this.oldNewPromoNumber = number;
            if (number > 0) {
                buildNewPromoSnackBar(number);
                return;
            }
            return;
        }
        if (number > 0) {
            ViewPager viewPager = (ViewPagerDisabledSwipe) _$_findCachedViewById(R.id.mainViewpager);
            // A missing pager counts as not being on page 1, so the banner may still appear.
            if (viewPager == null || viewPager.getCurrentItem() != 1) {
                z = false;
            }
            if (!z && this.oldNewPromoNumber != number) {
                buildNewPromoSnackBar(number);
            }
        }
        // The count is recorded whether or not a banner was shown, so a count skipped on page 1 is
        // not shown again when it repeats.
        this.oldNewPromoNumber = number;
    }

    /**
     * Switches between the scanGoAvailable view in this fragment and scanGoUnavailable in the
     * activity's layout. When available, the available view is visible and runs infinite_bounce
     * with a decelerate interpolator. Otherwise it is hidden and its animation is cleared, while
     * the unavailable view is shown.
     */
    private final void updateScanExpressAnimation(boolean available) {
        if (available) {
            ViewUtils.setVisible((FrameLayout) _$_findCachedViewById(R.id.scanGoAvailable), true);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                View findViewById = activity.findViewById(R.id.scanGoUnavailable);
                if (findViewById != null) {
                    ViewUtils.setVisible(findViewById, false);
                }
            }
            Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.infinite_bounce);
            DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
            loadAnimation.setInterpolator(decelerateInterpolator);
            ((FrameLayout) _$_findCachedViewById(R.id.scanGoAvailable)).startAnimation(loadAnimation);
            return;
        }
        ViewUtils.setVisible((FrameLayout) _$_findCachedViewById(R.id.scanGoAvailable), false);
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            View findViewById2 = activity2.findViewById(R.id.scanGoUnavailable);
            if (findViewById2 != null) {
                ViewUtils.setVisible(findViewById2, true);
            }
        }
        ((FrameLayout) _$_findCachedViewById(R.id.scanGoAvailable)).clearAnimation();
    }

    private final void updateSectionMarketing(List<Object> list) {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // The map itself is kept and only emptied, so later lookups refill it.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks a view up by id, trying the cache first. On a miss it searches the fragment's root
     * view. When there is no root view yet, or any more, it returns null without caching. A lookup
     * that finds nothing stores null, and because get then returns null, that id is searched again
     * on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promo;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after the view is torn down, so lookups made for the next view
        // never return views from this one.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        // All listeners below are set again on every resume. Each set call replaces the previous
        // listener, so they do not stack.
        super.onResume();
        // toolbarContainer lives in the activity's layout. A layout without it simply gets no
        // listener.
        View toolbarContainer = requireActivity().findViewById(R.id.toolbarContainer);
        if (toolbarContainer != null) {
            toolbarContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    StoreActions storeActions = (StoreActions) ComponentCallbackExtKt.getKoin(PromoFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(StoreActions.class), null, null);
                    PromoFragment promoFragment = PromoFragment.this;
                    StoreFragmentModel storeFragmentModel = (StoreFragmentModel) PromoFragment.access$getPromoFragmentViewModel(promoFragment).getStoreFragmentModel().getValue();
                    // StoreActions is resolved from the Koin root scope on each tap. The last
                    // argument is true only when the current store model reports itself as
                    // favourite. A null model or a null flag gives false through areEqual.
                    storeActions.openMapForResult(promoFragment, 1989, false, false, Intrinsics.areEqual(storeFragmentModel != null ? storeFragmentModel.isFavorite() : null, Boolean.valueOf(true)));
                }
            });
        }
        View view = getView();
        if (view != null) {
            View logoutButton = view.findViewById(R.id.cardCancelledLogoutBtn);
            if (logoutButton != null) {
                logoutButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view2) {
                        PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).logout();
                    }
                });
            }
        }
        View view2 = getView();
        if (view2 != null) {
            View renewCardButton = view2.findViewById(R.id.cardCancelledRenewCard);
            if (renewCardButton != null) {
                renewCardButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view3) {
                        PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).renewCard();
                    }
                });
            }
        }
        View view3 = getView();
        if (view3 != null) {
            View imageScanGo = view3.findViewById(R.id.imageScanGo);
            if (imageScanGo != null) {
                imageScanGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view4) {
                        Store store;
                        Integer num;
                        Store store2;
                        String title;
                        // The blocked check comes first, so a blocked client goes to the
                        // client-blocked screen even when scan express is available.
                        if (PromoFragment.this.clientBlocked) {
                            Context requireContext = PromoFragment.this.requireContext();
                            NavigationKt.goToClientBlockedActivity(requireContext);
                            return;
                        }
                        // With scan express available, the cart opens with the store id parsed by
                        // toIntOrNull (null when it is not numeric) and the store title. Otherwise
                        // the user is sent to scan-express enrollment.
                        if (PromoFragment.this.isScanExpressAvailable) {
                            Context requireContext2 = PromoFragment.this.requireContext();
                            Integer num2 = null;
                            if (PromoFragment.access$getScanExpressStore$p(PromoFragment.this) == null || (store2 = PromoFragment.access$getScanExpressStore$p(PromoFragment.this).getStore()) == null) {
                                num = null;
                            } else {
                                String id = store2.getId();
                                if (id != null) {
                                    num2 = StringsKt.toIntOrNull(id);
                                }
                                num = num2;
                            }
                            StoreViewObject scanExpressStore = PromoFragment.access$getScanExpressStore$p(PromoFragment.this);
                            if (scanExpressStore != null && (store = scanExpressStore.getStore()) != null) {
                                title = store.getTitle();
                            } else {
                                title = null;
                            }
                            NavigationKt.goToCartActivity(requireContext2, num, title);
                            return;
                        }
                        Context requireContext3 = PromoFragment.this.requireContext();
                        NavigationKt.goToScanExpressEnrollmentActivity(requireContext3);
                    }
                });
            }
        }
        View view4 = getView();
        if (view4 != null) {
            View scanGoTitle = view4.findViewById(R.id.scanGoTitle);
            if (scanGoTitle != null) {
                scanGoTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view5) {
                        Store store;
                        Integer num;
                        Store store2;
                        String title;
                        // The scanGoTitle tap follows exactly the same three-way rule as
                        // imageScanGo: blocked client, then available store, then enrollment.
                        if (PromoFragment.this.clientBlocked) {
                            Context requireContext = PromoFragment.this.requireContext();
                            NavigationKt.goToClientBlockedActivity(requireContext);
                            return;
                        }
                        if (PromoFragment.this.isScanExpressAvailable) {
                            Context requireContext2 = PromoFragment.this.requireContext();
                            Integer num2 = null;
                            if (PromoFragment.access$getScanExpressStore$p(PromoFragment.this) == null || (store2 = PromoFragment.access$getScanExpressStore$p(PromoFragment.this).getStore()) == null) {
                                num = null;
                            } else {
                                String id = store2.getId();
                                if (id != null) {
                                    num2 = StringsKt.toIntOrNull(id);
                                }
                                num = num2;
                            }
                            StoreViewObject scanExpressStore = PromoFragment.access$getScanExpressStore$p(PromoFragment.this);
                            if (scanExpressStore != null && (store = scanExpressStore.getStore()) != null) {
                                title = store.getTitle();
                            } else {
                                title = null;
                            }
                            NavigationKt.goToCartActivity(requireContext2, num, title);
                            return;
                        }
                        Context requireContext3 = PromoFragment.this.requireContext();
                        NavigationKt.goToScanExpressEnrollmentActivity(requireContext3);
                    }
                });
            }
        }
        // the hard-coded store is only used when the build flavor is preprod
        if (Intrinsics.areEqual("prod", "preprod")) {
            View view5 = getView();
            if (view5 != null) {
                View imageScanGo = view5.findViewById(R.id.imageScanGo);
                if (imageScanGo != null) {
                    imageScanGo.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public final boolean onLongClick(View view6) {
                            Context requireContext = PromoFragment.this.requireContext();
                            NavigationKt.goToCartActivity(requireContext, Integer.valueOf(10901), "Magasin codé en dur");
                            return true;
                        }
                    });
                }
            }
        }
        View view6 = getView();
        if (view6 != null) {
            View changeCardButton = view6.findViewById(R.id.cardCancelledChangeCard);
            if (changeCardButton != null) {
                changeCardButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view7) {
                        // Change-card navigation receives this fragment rather than a context.
                        NavigationKt.goToChangeCardActivity(PromoFragment.this);
                    }
                });
            }
        }
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(R.id.scanGoAvailable);
        frameLayout.setEnabled(true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Sets up the screen in a fixed order. The arguments are read first, select_brd is passed
        // to initTabs, and the view model is set up before setViewModel starts loading. The tab
        // pager is attached last, then synced to the selected tab.
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        CharSequence idPromo;
        if (arguments != null) {
            idPromo = arguments.getString("id_promo");
        } else {
            idPromo = null;
        }
        Bundle arguments2 = getArguments();
        // select_brd is null when the fragment has no arguments and false when the key is absent.
        // initTabs treats both as "do not select the second tab".
        Boolean selectBrd = arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("select_brd", false)) : null;
        // the promo id is read but nothing is done with it
        if (idPromo != null && idPromo.length() > 0) {
        }
        AppBarLayout appBarLayout = (AppBarLayout) _$_findCachedViewById(R.id.appBar);
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public final void onOffsetChanged(AppBarLayout appBarLayout2, int offset) {
                    // The toolbar counts as visible unless the app bar is scrolled through its
                    // whole range. Example: with a range of 200, an offset of -200 gives false and
                    // -150 gives true. A null layout counts as visible.
                    PromoFragment.access$setToolbarVisible$p(PromoFragment.this, appBarLayout2 == null || Math.abs(offset) != appBarLayout2.getTotalScrollRange());
                }
            });
        }
        // Status bar padding is added to the app bar only when the add_padding boolean resource is
        // true.
        if (getResources().getBoolean(R.bool.add_padding)) {
            AppBarLayout appBarLayout2 = (AppBarLayout) _$_findCachedViewById(R.id.appBar);
            androidx.fragment.app.StatusBarPadding.addStatusBarPadding(this, appBarLayout2);
        }
        // initToolbar, initPagers and initTabs must run in this order relative to setViewModel,
        // since the observers registered there use the adapter that initPagers creates.
        initToolbar();
        initPagers();
        initTabs(selectBrd);
        ((SwipeRefreshLayout) _$_findCachedViewById(R.id.swipeRefresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // A pull to refresh calls loadPromos(true). StoreFragmentObserver calls it with
                // false after each store update.
                timber.log.Timber.i("refresh invoked", new Object[0]);
                PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).loadPromos(true);
            }
        });
        // Every network state other than NotConnected triggers a reload. See NetworkObserver.
        LiveDataMaps.observeEvents(getPromoFragmentViewModel().getNetworkManager().getNetworkStateLiveData(), getViewLifecycleOwner(), new NetworkObserver());
        // Each store model triggers a promo load, so promos are reloaded whenever the store
        // changes.
        LiveDataMaps.observeEvents(getPromoFragmentViewModel().getStoreFragmentModel(), getViewLifecycleOwner(), new StoreFragmentObserver());
        LiveDataMaps.observeEvents(getPromoFragmentViewModel().getClippedPromos(), getViewLifecycleOwner(), new PromoCountObserver());
        PromoFragmentViewModel promoFragmentViewModel = getPromoFragmentViewModel();
        Context requireContext = requireContext();
        // setup receives a context that is never null (requireContext). It is called before
        // setViewModel, so the loadData call there runs on a model that has already been set up.
        promoFragmentViewModel.setup(requireContext);
        setViewModel();
        FragmentManager childFragmentManager = getChildFragmentManager();
        this.promoGenericFragmentsAdapter = new PromoPagerAdapter(childFragmentManager);
        ViewPager viewPager = (ViewPagerDisabledSwipe) _$_findCachedViewById(R.id.mainViewpager);
        if (viewPager != null) {
            viewPager.setAdapter(this.promoGenericFragmentsAdapter);
        }
        ViewPager viewPager2 = (ViewPagerDisabledSwipe) _$_findCachedViewById(R.id.mainViewpager);
        if (viewPager2 != null) {
            TabLayout tabLayout = (TabLayout) _$_findCachedViewById(R.id.tabs);
            // The tab may already have been switched by initTabs before this adapter existed, and
            // the pager ignored that move. This call brings the pager to the selected tab, or to
            // page 0 when the tabs view is missing.
            viewPager2.setCurrentItem(tabLayout != null ? tabLayout.getSelectedTabPosition() : 0);
        }
        ViewPagerDisabledSwipe viewPagerDisabledSwipe3 = (ViewPagerDisabledSwipe) _$_findCachedViewById(R.id.mainViewpager);
        if (viewPagerDisabledSwipe3 != null) {
            // Swiping between pages is turned off, so only the tabs change pages.
            viewPagerDisabledSwipe3.setPagingEnabled(false);
        }
    }

    /**
     * Slider click callback: logs the promo and reports its id to the view model.
     */
    private final class PromoClickedListener extends Lambda implements Function1 {
        PromoClickedListener() {
            super(1);
        }

        public final void invoke(PromoVPViewModel promoVPViewModel) {
            timber.log.Timber.d("on promo clicked : " + promoVPViewModel);
            PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).onPromoClicked(promoVPViewModel.getId());
        }

        /**
         * Generic Function1 entry point used by the adapter. It casts the argument to the typed
         * overload and returns Unit. An argument of another type throws ClassCastException.
         */
        @Override
        public Object invoke(Object obj) {
            invoke((PromoVPViewModel) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Slider callback that opens the zoom dialog for the promo that was tapped.
     */
    private final class PromoDialogRequestListener extends Lambda implements Function1 {
        PromoDialogRequestListener() {
            super(1);
        }

        public final void invoke(PromoVPViewModel promoVPViewModel) {
            PromoFragment.access$displayPromoPopInDialog(PromoFragment.this, promoVPViewModel);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((PromoVPViewModel) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Two-argument callback from the slider, answer first and promo second. The view model takes
     * them in the opposite order: promo id, then answer.
     */
    private final class QuizzAnswerListener extends Lambda implements Function2 {
        QuizzAnswerListener() {
            super(2);
        }

        public final void invoke(String answer, QuizzPromoViewModel quizzPromoViewModel) {
            PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).answerQuizz(quizzPromoViewModel.getId(), answer);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((String) obj, (QuizzPromoViewModel) obj2);
            return Unit.INSTANCE;
        }
    }

    /**
     * A gift with no code, null or empty, is sent for activation. A gift that already has a code
     * opens the gift dialog instead. Example: "" activates, while "X1" opens the dialog.
     */
    private final class GiftListener extends Lambda implements Function1 {
        GiftListener() {
            super(1);
        }

        public final void invoke(GiftViewModel giftViewModel) {
            boolean z;
            CharSequence code = giftViewModel.getCode();
            if (code != null && code.length() != 0) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).activateGift(giftViewModel);
            } else {
                PromoFragment.access$showGiftDialog(PromoFragment.this, giftViewModel);
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((GiftViewModel) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Activation callback that forwards the promo id to activatePromo.
     */
    private final class PromoActivateListener extends Lambda implements Function1 {
        PromoActivateListener() {
            super(1);
        }

        public final void invoke(PromoVPViewModel promoVPViewModel) {
            PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).activatePromo(promoVPViewModel.getId());
        }

        @Override
        public Object invoke(Object obj) {
            invoke((PromoVPViewModel) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Favourite callback that forwards the promo id to favoritePromo.
     */
    private final class PromoFavoriteListener extends Lambda implements Function1 {
        PromoFavoriteListener() {
            super(1);
        }

        public final void invoke(PromoVPViewModel promoVPViewModel) {
            PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).favoritePromo(promoVPViewModel.getId());
        }

        @Override
        public Object invoke(Object obj) {
            invoke((PromoVPViewModel) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows a cancelable legal-information dialog, but only when the fragment is added and has an
     * activity. The message is the promo's start text, or nothing when it is null, followed
     * directly by the bdr_info string with no separator between them.
     */
    private final class PromoInfoListener extends Lambda implements Function1 {
        PromoInfoListener() {
            super(1);
        }

        public final void invoke(PromoVPViewModel item) {
            if (PromoFragment.this.isAdded()) {
                Activity activity = PromoFragment.this.getActivity();
                if (activity != null) {
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setTitle(R.string.popup_brd_legal_title);
                    StringBuilder builder = new StringBuilder();
                    String start = item.getStart();
                    alertDialogBuilder.setMessage(builder.append(start == null ? "" : start).append(activity.getString(R.string.bdr_info)).toString());
                    alertDialogBuilder.setPositiveButton(android.R.string.ok, DialogDismissOnClickListener.INSTANCE);
                    alertDialogBuilder.show();
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((PromoVPViewModel) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Adds a target only when the promo has a targetted id. The highlight flag is forwarded as the
     * promo reports it.
     */
    private final class MonthlyChallengeTargetListener extends Lambda implements Function1 {
        MonthlyChallengeTargetListener() {
            super(1);
        }

        public final void invoke(PromoVPViewModel promoVPViewModel) {
            timber.log.Timber.d("monthlyChallengeAddTargetListener");
            String targettedId = promoVPViewModel.getTargettedId();
            if (targettedId != null) {
                PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).addTarget(targettedId, promoVPViewModel, promoVPViewModel.isHighlighted());
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((PromoVPViewModel) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Behaves exactly like the monthly-challenge callback apart from the log line: a promo with no
     * targetted id is ignored.
     */
    private final class HighlightedTargetListener extends Lambda implements Function1 {
        HighlightedTargetListener() {
            super(1);
        }

        public final void invoke(PromoVPViewModel promoVPViewModel) {
            String targettedId = promoVPViewModel.getTargettedId();
            if (targettedId != null) {
                PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).addTarget(targettedId, promoVPViewModel, promoVPViewModel.isHighlighted());
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((PromoVPViewModel) obj);
            return Unit.INSTANCE;
        }
    }

    private final class ErrorObserver extends Lambda implements Function1 {
        ErrorObserver() {
            super(1);
        }

        public final void invoke(String message) {
            // showMessage belongs to the PromoTab base type and receives the error text unchanged.
            PromoFragment.this.showMessage(message);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    private final class ProgressObserver extends Lambda implements Function1 {
        ProgressObserver() {
            super(1);
        }

        public final void invoke(Boolean loading) {
            // Unboxes the Boolean emission to show or hide the progress bar.
            PromoFragment.access$showProgress(PromoFragment.this, loading.booleanValue());
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Boolean) obj);
            return Unit.INSTANCE;
        }
    }

    private final class SectionMarketingObserver extends Lambda implements Function1 {
        SectionMarketingObserver() {
            super(1);
        }

        public final void invoke(List<Object> list) {
            // Forwards the marketing section list to updateSectionMarketing.
            PromoFragment.access$updateSectionMarketing(PromoFragment.this, list);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }
    }

    private final class PromoNumberObserver extends Lambda implements Function1 {
        PromoNumberObserver() {
            super(1);
        }

        /**
         * Posts the banner decision 100 ms later on the current thread's looper, so
         * showNewPromoSnackBar reads the pager's current page at that later moment.
         */
        public final void invoke(final Integer number) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    PromoFragment.access$showNewPromoSnackBar(PromoFragment.this, number.intValue());
                }
            }, 100);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Integer) obj);
            return Unit.INSTANCE;
        }
    }

    private final class BrdBadgeObserver extends Lambda implements Function1 {
        BrdBadgeObserver() {
            super(1);
        }

        public final void invoke(Integer number) {
            // Forwards the new count to the second tab's badge. Counts of 0 or below are ignored
            // there.
            PromoFragment.access$showNewBrdTabBadge(PromoFragment.this, number.intValue());
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Integer) obj);
            return Unit.INSTANCE;
        }
    }

    private final class ZoomToPromoObserver extends Lambda implements Function1 {
        ZoomToPromoObserver() {
            super(1);
        }

        /**
         * Runs for every highlighted-promo list. It loads the list into the slider first, then
         * looks for the item whose id equals the zoom_to_promo argument. On a match the argument
         * is cleared before the dialog opens, so that id zooms only once. A PromoVPViewModel opens
         * the zoom dialog, a GiftViewModel opens the gift dialog, and any other type is ignored.
         */
        public final void invoke(List<? extends GenericPromoVPViewModel> list) {
            PromoFragment.access$onHighLightedPromosLoaded(PromoFragment.this, list);
            Bundle arguments = PromoFragment.this.getArguments();
            String zoomToPromo = arguments != null ? arguments.getString("zoom_to_promo") : null;
            GenericPromoVPViewModel promo = null;
            for (GenericPromoVPViewModel item : list) {
                if (Intrinsics.areEqual(item.getId(), zoomToPromo)) {
                    promo = item;
                    break;
                }
            }
            if (promo != null) {
                Bundle arguments2 = PromoFragment.this.getArguments();
                if (arguments2 != null) {
                    arguments2.putString("zoom_to_promo", null);
                }
                if (promo instanceof PromoVPViewModel) {
                    PromoFragment.access$displayPromoPopInDialog(PromoFragment.this, (PromoVPViewModel) promo);
                } else if (promo instanceof GiftViewModel) {
                    PromoFragment.access$showGiftDialog(PromoFragment.this, (GiftViewModel) promo);
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }
    }

    private final class ZoomedPromoObserver extends Lambda implements Function1 {
        ZoomedPromoObserver() {
            super(1);
        }

        /**
         * Looks in the zoom list, which may be null, for the zoom_to_promo id. Unlike
         * ZoomToPromoObserver it leaves the argument in place. Promos marked BRD are not zoomed,
         * and gifts open the gift dialog. clearPromosToZoom is called after every delivery,
         * whether or not anything matched.
         */
        public final void invoke(List<? extends GenericPromoVPViewModel> list) {
            Bundle arguments = PromoFragment.this.getArguments();
            GenericPromoVPViewModel promo = null;
            String zoomToPromo = arguments != null ? arguments.getString("zoom_to_promo") : null;
            if (list != null) {
                for (GenericPromoVPViewModel item : list) {
                    if (Intrinsics.areEqual(item.getId(), zoomToPromo)) {
                        promo = item;
                        break;
                    }
                }
            }
            if (promo != null) {
                if (promo instanceof PromoVPViewModel) {
                    PromoVPViewModel promoVPViewModel = (PromoVPViewModel) promo;
                    if (!promoVPViewModel.isBrd()) {
                        PromoFragment.access$displayPromoPopInDialog(PromoFragment.this, promoVPViewModel);
                    }
                } else if (promo instanceof GiftViewModel) {
                    PromoFragment.access$showGiftDialog(PromoFragment.this, (GiftViewModel) promo);
                }
            }
            PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).clearPromosToZoom();
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }
    }

    private final class PromoInfoObserver extends Lambda implements Function1 {
        PromoInfoObserver() {
            super(1);
        }

        public final void invoke(Boolean show) {
            // Only a true emission shows the notification dialog. False does nothing.
            if (show) {
                PromoFragment.access$showDialog(PromoFragment.this);
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Boolean) obj);
            return Unit.INSTANCE;
        }
    }

    private final class CardCancelledObserver extends Lambda implements Function1 {
        CardCancelledObserver() {
            super(1);
        }

        /**
         * Covers the screen with the cancelled-card overlay. It hides the refresh container and
         * the app bar, and puts the card number into card_cancelled_main_label.
         */
        public final void invoke(String cardNumber) {
            View promoCardCancelledView = PromoFragment.this._$_findCachedViewById(R.id.promoCardCancelledView);
            ViewUtils.setVisible(promoCardCancelledView, true);
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) PromoFragment.this._$_findCachedViewById(R.id.swipeRefresh);
            ViewUtils.setVisible(swipeRefresh, false);
            AppBarLayout appBar = (AppBarLayout) PromoFragment.this._$_findCachedViewById(R.id.appBar);
            ViewUtils.setVisible(appBar, false);
            TextView cardCancelledMainLabel = (TextView) PromoFragment.this._$_findCachedViewById(R.id.cardCancelledMainLabel);
            cardCancelledMainLabel.setText(PromoFragment.this.getString(R.string.card_cancelled_main_label, cardNumber));
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    private final class CardRestoredObserver extends Lambda implements Function1 {
        CardRestoredObserver() {
            super(1);
        }

        /**
         * Undoes the cancelled-card state. The overlay is hidden, the refresh container and app
         * bar come back, and the tabs are shown only when the show_app_bar boolean resource is
         * true.
         */
        public final void invoke(String cardNumber) {
            View promoCardCancelledView = PromoFragment.this._$_findCachedViewById(R.id.promoCardCancelledView);
            ViewUtils.setVisible(promoCardCancelledView, false);
            TabLayout tabs = (TabLayout) PromoFragment.this._$_findCachedViewById(R.id.tabs);
            ViewUtils.setVisible(tabs, PromoFragment.this.getResources().getBoolean(R.bool.show_app_bar));
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) PromoFragment.this._$_findCachedViewById(R.id.swipeRefresh);
            ViewUtils.setVisible(swipeRefresh, true);
            AppBarLayout appBar = (AppBarLayout) PromoFragment.this._$_findCachedViewById(R.id.appBar);
            ViewUtils.setVisible(appBar, true);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    private final class CancelledProgressObserver extends Lambda implements Function1 {
        CancelledProgressObserver() {
            super(1);
        }

        /**
         * cancelledCardProgress is looked up in the activity's layout. It does nothing when
         * detached or when that view is absent.
         */
        public final void invoke(Boolean loading) {
            Activity activity = PromoFragment.this.getActivity();
            if (activity != null) {
                View cancelledCardProgress = activity.findViewById(R.id.cancelledCardProgress);
                if (cancelledCardProgress != null) {
                    ViewUtils.setVisible(cancelledCardProgress, loading.booleanValue());
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Boolean) obj);
            return Unit.INSTANCE;
        }
    }

    private final class DisconnectObserver extends Lambda implements Function1 {
        DisconnectObserver() {
            super(1);
        }

        public final void invoke(Boolean isUserDisconnected) {
            // The login screen is started before the hosting activity is finished. False does
            // nothing.
            if (isUserDisconnected) {
                NavigationKt.goToLoginActivity(PromoFragment.this.requireContext());
                Activity activity = PromoFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Boolean) obj);
            return Unit.INSTANCE;
        }
    }

    private final class StoreChangeObserver extends Lambda implements Function1 {
        StoreChangeObserver() {
            super(1);
        }

        public final void invoke(StoreViewObject store) {
            // Forwards each nearest-store value, null included, to onNearestStoreLoaded.
            PromoFragment.access$onNearestStoreLoaded(PromoFragment.this, store);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((StoreViewObject) obj);
            return Unit.INSTANCE;
        }
    }

    private final class CardChangedObserver extends Lambda implements Function1 {
        CardChangedObserver() {
            super(1);
        }

        public final void invoke(String cardNumber) {
            // Uses the framework AlertDialog, not the AppCompat one used elsewhere. The card
            // number fills the first format argument of card_changed_desc.
            AlertDialog.Builder builder = new AlertDialog.Builder(PromoFragment.this.getContext(), R.style.Theme_AppCompat_Light_Dialog_Alert).setCancelable(true).setTitle(R.string.card_created_title);
            String string = PromoFragment.this.getString(R.string.card_changed_desc);
            Object[] args = {cardNumber};
            String message = String.format(string, Arrays.copyOf(args, args.length));
            builder.setMessage(message).setPositiveButton(android.R.string.ok, DialogDismissClickListener.INSTANCE).show();
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    private final class PinnedCountObserver extends Lambda implements Function1 {
        PinnedCountObserver() {
            super(1);
        }

        /**
         * Writes the pinned product count as text into pinnedProductsFragment.
         */
        public final void invoke(Integer count) {
            TextView pinnedProductsFragment = (TextView) PromoFragment.this._$_findCachedViewById(R.id.pinnedProductsFragment);
            pinnedProductsFragment.setText(String.valueOf(count));
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Integer) obj);
            return Unit.INSTANCE;
        }
    }

    private final class ClientBlockedObserver extends Lambda implements Function1 {
        ClientBlockedObserver() {
            super(1);
        }

        public final void invoke(Boolean blocked) {
            // Unboxes the flag into clientBlocked, which the scan-go tap handlers read.
            PromoFragment.access$setClientBlocked$p(PromoFragment.this, blocked.booleanValue());
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Boolean) obj);
            return Unit.INSTANCE;
        }
    }

    private final class NetworkObserver extends Lambda implements Function1 {
        NetworkObserver() {
            super(1);
        }

        public final void invoke(NetworkViewModel.NetworkStatus networkState) {
            // Any state that is not NotConnected, including an unchanged connected state emitted
            // again, reloads the view model.
            if (!Intrinsics.areEqual(networkState, NetworkViewModel.NetworkStatus.NotConnected.INSTANCE)) {
                PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).reload();
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((NetworkViewModel.NetworkStatus) obj);
            return Unit.INSTANCE;
        }
    }

    private final class StoreFragmentObserver extends Lambda implements Function1 {
        StoreFragmentObserver() {
            super(1);
        }

        /**
         * When the model has a store, the activity's favoriteStore view shows its title (empty
         * text when there is none), and chooseFavoriteStore shows the opening text in moss green
         * when open or red when closed. Whether or not there is a store, promos are then loaded
         * without a forced refresh and the slider adapter receives the store, which may be null.
         */
        public final void invoke(StoreFragmentModel storeFragmentModel) {
            if (storeFragmentModel.getStore() != null) {
                Activity activity = PromoFragment.this.getActivity();
                if (activity != null) {
                    TextView favoriteStore = (TextView) activity.findViewById(R.id.favoriteStore);
                    if (favoriteStore != null) {
                        Store store = storeFragmentModel.getStore();
                        String title;
                        if (store == null || (title = store.getTitle()) == null) {
                            title = "";
                        }
                        favoriteStore.setText(title);
                    }
                }
                Activity activity2 = PromoFragment.this.getActivity();
                if (activity2 != null) {
                    TextView chooseFavoriteStore = (TextView) activity2.findViewById(R.id.chooseFavoriteStore);
                    if (chooseFavoriteStore != null) {
                        chooseFavoriteStore.setText(storeFragmentModel.getOpeningText());
                    }
                }
                Context context = PromoFragment.this.getContext();
                if (context != null) {
                    Activity activity3 = PromoFragment.this.getActivity();
                    if (activity3 != null) {
                        TextView chooseFavoriteStore = (TextView) activity3.findViewById(R.id.chooseFavoriteStore);
                        if (chooseFavoriteStore != null) {
                            // The colour requires a context. Without one, the opening text is
                            // still set but its colour is left unchanged.
                            chooseFavoriteStore.setTextColor(ContextCompat.getColor(context, storeFragmentModel.isOpened() ? R.color.moss_green : R.color.red));
                        }
                    }
                }
            }
            PromoFragment.access$getPromoFragmentViewModel(PromoFragment.this).loadPromos(false);
            PromoFragment.access$getPromoHighlightedAdapter$p(PromoFragment.this).setStore(storeFragmentModel.getStore());
        }

        @Override
        public Object invoke(Object obj) {
            invoke((StoreFragmentModel) obj);
            return Unit.INSTANCE;
        }
    }

    private final class PromoCountObserver extends Lambda implements Function1 {
        PromoCountObserver() {
            super(1);
        }

        public final void invoke(List<PromoVPViewModel> clippedPromos) {
            // Only the size of the clipped list is used. It becomes the counter value and the
            // CLIPPED_OFFERS extra.
            PromoFragment.access$updateClipped(PromoFragment.this, clippedPromos.size());
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }
    }

    public static final class EmptyView {
    }

    /**
     * Immutable visibility holder that defaults to not visible.
     */
    public static final class FooterView {
        private final boolean isVisible;

        public FooterView() {
            this(false, 1, null);
        }

        public FooterView(boolean isVisible) {
            this.isVisible = isVisible;
        }

        public FooterView(boolean isVisible, int mask, DefaultConstructorMarker marker) {
            // Default-argument form: bit 1 of mask set means the default false is used. Example:
            // (true, 1, null) gives false, while (true, 0, null) keeps true.
            this((mask & 1) != 0 ? false : isVisible);
        }

        public final boolean isVisible() {
            return this.isVisible;
        }
    }

    public static final class MentoringContainer {
        private List<MentoringResponse> mentorings;

        public final List<MentoringResponse> getMentorings() {
            return this.mentorings;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
