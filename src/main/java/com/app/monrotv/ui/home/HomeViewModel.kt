/*
 * Adds nothing to BaseViewModel; every behavior it has is inherited.
 */
package com.app.monrotv.ui.home

import com.app.monrotv.domain.base.BaseViewModel

class HomeViewModel : BaseViewModel()
