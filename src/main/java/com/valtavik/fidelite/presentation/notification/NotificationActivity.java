/*
 * Shows a screen with a single switch for promotional notifications and keeps it in step with
 * NotificationActivityViewModel in both directions. The ViewModel's promoNotificationsEnabled
 * LiveData sets the switch state. Each user toggle goes through onNotificationSwitchChanged to
 * setPromoNotificationsEnabled. Views are found through a per-activity cache, and a matching
 * options item returns through onBackPressed.
 */
package com.valtavik.fidelite.presentation.notification;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveDataKt;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.FidelityViewIds;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import re.vindemiadistribution.jsmax.R.drawable;
import re.vindemiadistribution.jsmax.R.layout;

public final class NotificationActivity extends BaseActivity {
  /**
   * Holds the property reference for the lazily created ViewModel; the getter reads entry 0 next
   * to the Lazy delegate.
   */
  static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationActivity.class), "notificationActivityViewModel", "getNotificationActivityViewModel()Lcom/valtavik/fidelite/presentation/notification/NotificationActivityViewModel;"))};
  /**
   * Maps a view id to the View found for it; it is created on the first lookup, so it stays null
   * until then.
   */
  private HashMap _$_findViewCache;
  /**
   * The initializer runs once, on the first getNotificationActivityViewModel call, and asks Koin
   * for the ViewModel scoped to this activity with no qualifier and no parameters. Later calls
   * reuse that same instance.
   */
  private final Lazy notificationActivityViewModel$delegate = LazyKt.lazy((Function0)(new Function0() {
      public final NotificationActivityViewModel invoke() {
         return (NotificationActivityViewModel)LifecycleOwnerExtKt.getViewModel(NotificationActivity.this, Reflection.getOrCreateKotlinClass(NotificationActivityViewModel.class), (org.koin.core.qualifier.Qualifier)null, (Function0)null);
      }
   }));

   /**
    * Lets the anonymous switch listeners reach the private onNotificationSwitchChanged.
    */
   public static final void access$onNotificationSwitchChanged(NotificationActivity activity, boolean b) {
      activity.onNotificationSwitchChanged(b);
   }

   private final NotificationActivityViewModel getNotificationActivityViewModel() {
      Lazy delegate = this.notificationActivityViewModel$delegate;
      KProperty property = $$delegatedProperties[0];
      return (NotificationActivityViewModel)delegate.getValue();
   }

   /**
    * Logs the new state at verbose level through Timber, then passes it to the ViewModel. User
    * toggles reach here; updates driven by the LiveData do not, because the observer removes the
    * listener before it sets the switch.
    */
   private final void onNotificationSwitchChanged(boolean b) {
      timber.log.Timber.v("notifs promos status" + b, new Object[0]);
      this.getNotificationActivityViewModel().setPromoNotificationsEnabled(b);
   }

   /**
    * Returns the cached View for viewId, or else calls findViewById and stores the result. A null
    * result is stored too, but get then gives null again, so that id is searched afresh on every
    * call.
    */
   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cachedView = (View)this._$_findViewCache.get(viewId);
      View view = cachedView;
      if (cachedView == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(layout.activity_notification);
      // The toolbar must become the support action bar before getSupportActionBar can return it.
      // Each of the three settings below reads it again and skips its call when it is null.
      this.setSupportActionBar((Toolbar)this._$_findCachedViewById(FidelityViewIds.notification_toolbar));
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setHomeAsUpIndicator(drawable.ic_back_arrow);
      }

      // With this activity as owner, values arrive only while it is at least started, and the
      // observer is removed on destroy. The latest value is delivered when observation becomes
      // active.
      LiveDataKt.observe(this.getNotificationActivityViewModel().getPromoNotificationsEnabled(), this, (Function1)(new Function1() {
         public final Object invoke(Object value) {
            Boolean enabled = (Boolean)value;
            // Detach the listener while syncing the switch so the update is not reported back
            ((Switch)NotificationActivity.this._$_findCachedViewById(FidelityViewIds.notifs_promos_switch)).setOnCheckedChangeListener((OnCheckedChangeListener)null);
            Switch promosSwitch = (Switch)NotificationActivity.this._$_findCachedViewById(FidelityViewIds.notifs_promos_switch);
            // Throws if the switch is not in the layout or the LiveData emits null, instead of
            // setting the switch to an undefined state.
            Intrinsics.checkExpressionValueIsNotNull(promosSwitch, "notifs_promos_switch");
            Intrinsics.checkExpressionValueIsNotNull(enabled, "it");
            // Example: an emission of true checks the switch with no listener attached, so nothing
            // is written back. The listener attached next then reports only later user taps.
            promosSwitch.setChecked(enabled.booleanValue());
            ((Switch)NotificationActivity.this._$_findCachedViewById(FidelityViewIds.notifs_promos_switch)).setOnCheckedChangeListener((OnCheckedChangeListener)(new OnCheckedChangeListener() {
               public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                  Intrinsics.checkParameterIsNotNull(button, "<anonymous parameter 0>");
                  NotificationActivity.access$onNotificationSwitchChanged(NotificationActivity.this, isChecked);
               }
            }));
            return Unit.INSTANCE;
         }
      }));
      ((Switch)this._$_findCachedViewById(FidelityViewIds.notifs_promos_switch)).setOnCheckedChangeListener((OnCheckedChangeListener)(new OnCheckedChangeListener() {
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            Intrinsics.checkParameterIsNotNull(button, "<anonymous parameter 0>");
            NotificationActivity.access$onNotificationSwitchChanged(NotificationActivity.this, isChecked);
         }
      }));
   }

   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      boolean handled;
      // An item whose id equals this constant is handled by onBackPressed and reported as
      // consumed. Every other item, and its result, is left to the superclass.
      if (item.getItemId() == 16908332) {
         this.onBackPressed();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }
}
