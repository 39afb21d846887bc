package com.app.monrotv

import com.app.monrotv.ui.auth.register.DashboardFragment
import com.app.monrotv.ui.login.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountJobsTest : AppTest() {

    @Test
    fun splashShowsLoginWhenNoUserIsStored() {
        launch()
        assertTrue(screen() is LoginFragment)
    }

    @Test
    fun splashGoesOnToDashboardForAStoredUser() {
        newUser()
        launch()
        assertTrue(screen().toString(), screen() is DashboardFragment)
    }
}
