/*
 * Dagger members injector for SignUpFragment: it keeps a provider for the ViewModel factory and,
 * on each injection, fetches a factory and sets it through BaseFragment's injector, since the
 * factory field lives in BaseFragment.
 */
package com.lannoza.finance.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignUpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignUpFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Calls get() once per injected instance; whether the factories are shared depends on the
    // provider's binding.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
