/*
 * Empty view model that gives the splash screen its BaseViewModel type.
 */
package com.app.monrotv.ui.splash

import com.app.monrotv.domain.base.BaseViewModel

class SplashViewModel : BaseViewModel() {
}
