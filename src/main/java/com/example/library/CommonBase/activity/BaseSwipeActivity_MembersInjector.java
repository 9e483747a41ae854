/*
 * Dagger member injector for BaseSwipeActivity. Each call takes one presenter from the provider
 * and writes it straight into the activity's protected field, which is possible because both
 * classes share a package.
 */
package com.example.library.CommonBase.activity;

import com.example.library.CommonBase.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSwipeActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseSwipeActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseSwipeActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseSwipeActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseSwipeActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSwipeActivity<P> instance) {
    // The provider is queried once per injection, so the provider's scoping decides whether
    // activities share a presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseSwipeActivity<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
