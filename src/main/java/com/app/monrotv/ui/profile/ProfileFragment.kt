/*
 * Shows the signed-in user's profile and lets them change their photo and cancel or resume their
 * plan. When the view is created, it subscribes to the view model's event LiveData, wires up
 * clicks, and then requests the profile. Each success event copies fields into the user stored in
 * AppManager, saves that user back, and redraws the screen through setProfileDetails. The
 * cancel/resume button decides what to do from its own label, so setProfileDetails must have run
 * with the user's cancelled flag before that button is clicked. A chosen or captured photo comes
 * back through onPhotoReceived as a file path.
 */
package com.app.monrotv.ui.profile

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentProfileBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.models.PlanInfo
import com.app.monrotv.domain.models.User
import com.app.monrotv.setShowMessageDialog
import com.app.monrotv.setTextOrEmpty
import com.app.monrotv.ui.home.base.HomeBaseMediaOptionsFragment
import com.bumptech.glide.Glide
import java.io.File
import java.text.SimpleDateFormat

class ProfileFragment : HomeBaseMediaOptionsFragment<ProfileViewModel, FragmentProfileBinding>(),
                        View.OnClickListener {

    companion object {
        val TAG = "ProfileFragment"

        fun newInstance() = ProfileFragment()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_profile
    }

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler? {
        return object : BaseFragment.ToolbarMenuHandler {
            override fun getToolbarId(): Int {
                return R.id.toolbar
            }

            override fun getToolbarTitleId(): Int {
                return R.id.toolbarTitle
            }

            override fun hasBackButton(): Boolean {
                return true
            }

            override fun hasMenu(): Boolean {
                return false
            }

            override fun getMenuResource(): Int {
                return 0
            }

            override fun getToolbarTitle(): String {
                return getString(R.string.profile)
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop receiving events once this view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        initViews()
        // The profile is requested on every view creation, so the screen is reloaded from the
        // server each time it is shown.
        viewModel.requestGetUserProfile()
    }

    private fun initViews() {
        viewBinding.buttonCancelPlan.setOnClickListener(this)
        viewBinding.imageCamera.setOnClickListener {
            context?.let { context ->
                val builder = AlertDialog.Builder(context)
                // The dialog reports the tapped item's index in array order, so reordering these
                // labels means reordering the when branches below.
                builder.setItems(
                    arrayOf("Select Photo From Gallery", "Capture Photo")
                ) { dialog, which ->
                    when (which) {
                        0 -> {
                            pickPhotoFromGallery()
                        }
                        1 -> {
                            capturePhoto()
                        }
                    }
                    dialog.dismiss()
                }
                builder.create().show()
            }
        }
    }

    private fun observeLiveData() {
        viewModel.onUpGradePlanClicked.observe(viewLifecycleOwner) {
            // Navigation happens only when getContentIfNotHandled returns non-null content.
            if (it.getContentIfNotHandled() != null) fragmentListener?.navigateToSubscriptionsFragment(true)
        }
        viewModel.onGetProfileSucceed.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { user ->
                AppManager.getUser()!!.apply {
                    name = user.name
                    mobile = user.mobile
                    imagePath = user.imagePath
                    planInfo = user.planInfo
                    // Runs inside apply, so it saves the same stored object that was just mutated,
                    // not the incoming user.
                    AppManager.setUser(this)
                }
                fragmentListener?.invalidateDashboardDrawerUserInfo()
                setProfileDetails(user)
            }
        }
        // Applies the same merge as a profile fetch, so a saved edit updates the drawer and the
        // form in the same way.
        viewModel.onUpdateProfileSucceed.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { user ->
                AppManager.getUser()!!.apply {
                    name = user.name
                    mobile = user.mobile
                    imagePath = user.imagePath
                    planInfo = user.planInfo
                    AppManager.setUser(this)
                }
                fragmentListener?.invalidateDashboardDrawerUserInfo()
                setProfileDetails(user)
            }
        }
        // Unlike the two handlers above, this one also copies cancelled, which drives the button
        // label, and it does not refresh the drawer.
        viewModel.onPlanCancelRenew.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { response ->
                showMessageDialog(response.message)
                AppManager.getUser()!!.apply {
                    name = response.data.name
                    mobile = response.data.mobile
                    imagePath = response.data.imagePath
                    planInfo = response.data.planInfo
                    cancelled = response.data.cancelled
                    AppManager.setUser(this)
                }
                setProfileDetails(response.data)
            }
        }
    }

    fun setProfileDetails(user: User) {
        viewBinding.editUsername.setTextOrEmpty(user.name)
        viewBinding.editEmail.setTextOrEmpty(user.email)
        viewBinding.editPhone.setTextOrEmpty(user.mobile)
        viewBinding.textPlanExpireInfo.setTextOrEmpty("Expires on ${user.next_billing_date}")
        // The label written here is the state that onClick reads to choose between cancelling and
        // resuming.
        if (user.cancelled)
            viewBinding.buttonCancelPlan.text = getString(R.string.resume_plan)
        else
            viewBinding.buttonCancelPlan.text = getString(R.string.cancel_plan)
        user.imagePath?.let { setUserImageOrNothing(it) }
        // An isAdmin of 0 shows the plan details and 1 hides the plan section. Any other value
        // leaves the section as it is.
        if (user.isAdmin == 0) {
            user.planInfo?.let { setPlanInfo(it) }
        } else if (user.isAdmin == 1) {
            viewBinding.constPlan.visibility = View.GONE
        }
    }

    private fun setPlanInfo(planInfo: PlanInfo) {
        viewBinding.textPlan.setTextOrEmpty(planInfo.name)
        // subscriptionTo must match this pattern, or parse throws ParseException. Both formatters
        // use the device's default locale.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(planInfo.subscriptionTo)
        SimpleDateFormat("MMM dd, yyyy  hh:mm a").format(date)
    }


    fun setUserImageOrNothing(imageUrl: String) {
        // A value that is not a valid URL leaves the current image in place rather than clearing
        // it.
        if (URLUtil.isValidUrl(imageUrl)) {
            context?.let {
                Glide.with(it).load(imageUrl).centerCrop().into(viewBinding.imageUser)
            }
        }
    }

    /**
     * Only error types 4 (name) and 5 (phone) are handled here, and other types produce no
     * feedback from this override.
     */
    override fun showInputError(inputError: BaseFragment.InputError) {
        when (inputError.errorType) {
            4 -> {
                viewBinding.editUsername.requestFocus()
                showToast(inputError.message)
            }
            5 -> {
                viewBinding.editPhone.requestFocus()
                showToast(inputError.message)
            }
        }
    }

    override fun onCameraPermissionsDenied() {
        setShowMessageDialog("Required permissions were denied!")
    }

    override fun onPhotoReceived(path: String) {
        // The path stays on the view model, which lets the view model use the new photo after the
        // preview is shown.
        viewModel.selectedFilePath = path
        // runOnUiThread makes sure Glide targets the ImageView on the main thread, whatever thread
        // delivers this callback.
        activity?.runOnUiThread {
            context?.let {
                Glide.with(it).load(File(path)).into(viewBinding.imageUser)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.button_cancel_plan -> {
                // Read before any dialog is shown, so the plan id used by the confirm action is
                // fixed at click time. It throws if the stored user or its planInfo is null.
                val plan = AppManager.getUser()!!.planInfo!!.stripe_plan
                // A label equal to cancel_plan means the plan is active. Any other label,
                // including resume_plan, falls through to the resume branch.
                if (viewBinding.buttonCancelPlan.text.equals(getString(R.string.cancel_plan))) {
                    AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.cancel_plan_alert))
                        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                            viewModel.cancelPlan(plan)
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }.create().show()
                } else {
                    AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.resume_plan_alert))
                        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                            viewModel.renewPlan(plan)
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }.create().show()
                }
            }
        }
    }
}
