/*
 * Offers a single one-time in-app product through the Play Billing library and grants premium when
 * a purchase of it is found. On view creation it connects the billing client and, once setup
 * succeeds, loads the product's details into the binding and keeps them for the buy button.
 * Purchases arrive through onPurchasesUpdated after the billing flow, or through an
 * owned-purchases query. That query runs from the restore link or from a buy attempt that reports
 * the item as already owned. In each path a purchased entry matching the product code is
 * acknowledged if needed; then the premium preference is set, the view model unlocks sections and
 * an alert is shown.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.lannoza.finance.R;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentPremiumBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.utils.InAppPurchaseManager;
import com.lannoza.finance.viewmodel.PremiumViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PremiumFragment extends BaseFragment implements Injectable, ITitle, PurchasesUpdatedListener {

    @Inject
    NavigationController mNav;
    FragmentPremiumBinding binding;
    PremiumViewModel viewModel;

    /**
     * Set only by loadInAppPurchase when exactly one product comes back; onPurchaseProduct does
     * nothing while it is null.
     */
    SkuDetails skuDetail;

    /**
     * Built once per view with this fragment as the purchases listener, so onPurchasesUpdated
     * receives the billing flow's results.
     */
    private BillingClient mBillingClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_premium, container, false, dataBindingComponent);
        mNav.managerToolBar(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PremiumViewModel.class);
        // Pending purchases are allowed, so lists may hold entries in a pending state; every
        // handler below skips them with the PURCHASED check.
        mBillingClient = BillingClient.newBuilder(getActivity()).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Details load only after a successful setup; on any other result skuDetail stays
                // null and the buy button does nothing.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadInAppPurchase();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        binding.button2.setOnClickListener(view -> onPurchaseProduct());

        // The premium label is set here from the stored flag, and again after the details load,
        // because that call would otherwise show a price.
        if (InAppPurchaseManager.getInstance().getIsPremiumUser()){
            binding.setPrice("YOU ARE PREMIUM USER");
        }

        binding.txtRestore.setOnClickListener(v -> {
            mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                    // purchaseCountError becomes 1 when any purchased entry carries the product
                    // code; if it stays 0, the nothing-to-restore alert is shown.
                    int purchaseCountError = 0;
                    for (int i = 0; i < list.size(); i++) {
                        Purchase purchase = list.get(i);
                        // Pending or unspecified purchases are skipped; only completed ones count.
                        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                            continue;
                        }
                        ArrayList<String> skus = purchase.getSkus();
                        for (String sku : skus) {
                            if (sku.equals(InAppPurchaseManager.IN_APP_PURCHASE_CODE())) {
                                acknowledgeIfNeeded(purchase);
                                purchaseCountError = 1;
                                // The break leaves only the inner SKU loop, so each matching
                                // purchase in the list is still acknowledged.
                                break;
                            }
                        }
                    }
                    if (purchaseCountError != 0) {
                        MainPreferences.setIsPremium(true);
                        viewModel.unlockSection();
                        AlertUtils.getInstance().showAlert(getActivity(), "Restore Success", "You are premium user. Close app to refresh");
                    }
                    else
                    {
                        AlertUtils.getInstance().showAlert(getActivity(), "Purchase Error", "Nothing to restore");
                    }
                }
            });

        });

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    public void loadInAppPurchase(){
        // The untyped list receives the product code as its only element.
        List skuList = new ArrayList<>();
        skuList.add(InAppPurchaseManager.getInstance().IN_APP_PURCHASE_CODE());
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Only a response with exactly one product updates the labels; an empty or larger
                // list leaves them unchanged.
                if (skuDetailsList.size() == 1){
                    SkuDetails skuDetails = skuDetailsList.get(0);
                    // A fixed suffix is stripped from the store title before display.
                    String title =  skuDetails.getTitle().replace(" (Stock Screener: Stock Tracker & Penny Stocks list)", "");
                    String price = skuDetails.getPrice();
                    String description = skuDetails.getDescription();
                    skuDetail  = skuDetails;
                    binding.setTitle(title);
                    if (InAppPurchaseManager.getInstance().getIsPremiumUser()){
                        binding.setPrice("YOU ARE PREMIUM USER");
                    }else {
                        binding.setPrice("UNLOCK NOW - ONLY " + price);
                    }
                    binding.setSub(description);
                }
            }
        });
    }



    /**
     * launchBillingFlow's return value only reports whether the flow could start; completed
     * purchases come back later through onPurchasesUpdated.
     */
    public void onPurchaseProduct(){
        if (skuDetail != null) {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build();
            BillingResult responseCode = mBillingClient.launchBillingFlow(getActivity(), flowParams);
            // In this case ownership is recovered by the same query-and-grant steps as the restore
            // link.
            if (responseCode.getResponseCode() == 7){
                // 7 : Item already owned
                mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        int purchaseCountError = 0;
                        for (int i = 0; i < list.size(); i++) {
                            Purchase purchase = list.get(i);
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                continue;
                            }
                            ArrayList<String> skus = purchase.getSkus();
                            for (String sku : skus) {
                                if (sku.equals(InAppPurchaseManager.IN_APP_PURCHASE_CODE())) {
                                    acknowledgeIfNeeded(purchase);
                                    purchaseCountError = 1;
                                    break;
                                }
                            }
                        }
                        if (purchaseCountError != 0) {
                            MainPreferences.setIsPremium(true);
                            viewModel.unlockSection();
                            AlertUtils.getInstance().showAlert(getActivity(), "Restore Success", "You are premium user. Close app to refresh");
                        }
                        else
                        {
                            AlertUtils.getInstance().showAlert(getActivity(), "Purchase Error", "Nothing to restore");
                        }
                    }
                });
            }
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.Upgrade_Premium);
    }

    /**
     * Already acknowledged purchases are left alone, so repeated restores make no extra calls; the
     * acknowledgement's result is ignored.
     */
    private void acknowledgeIfNeeded(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            mBillingClient.acknowledgePurchase(params, ackResult -> { });
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A null or empty list does nothing. If no purchased entry matches the product code, no
        // alert is shown either.
        if (purchases != null && purchases.size() > 0){
            int purchaseCountError = 0;
            for (int i = 0; i < purchases.size(); i++){
                Purchase purchase = purchases.get(i);
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                ArrayList<String> skus   = purchase.getSkus();
                for (String sku : skus){
                    if (sku.equals(InAppPurchaseManager.IN_APP_PURCHASE_CODE())){
                        acknowledgeIfNeeded(purchase);
                        purchaseCountError = 1;
                    }
                }
            }
            if (purchaseCountError != 0) {
                // The premium flag, the section unlock and the alert follow once per update,
                // however many purchases matched.
                MainPreferences.setIsPremium(true);
                viewModel.unlockSection();
                AlertUtils.getInstance().showAlert(getActivity(), "Purchase Success", "You are premium user. Close app to refresh");
            }
        }
    }


}
