package com.app.monrotv

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class AppManagerTest : AppTest() {

    /** The user set at login is the one a new start reads back; logging out forgets it. */
    @Test
    fun theStoredUserOutlivesARestartUntilItIsCleared() {
        val user = newUser(plan = false)
        AppManager.user = null
        AppManager.init(RuntimeEnvironment.getApplication())
        assertEquals(user.token, AppManager.user?.token)

        AppManager.setUser(null)
        AppManager.init(RuntimeEnvironment.getApplication())
        assertNull(AppManager.user)
        assertFalse(AppManager.isUserLoggedIn())
    }
}
