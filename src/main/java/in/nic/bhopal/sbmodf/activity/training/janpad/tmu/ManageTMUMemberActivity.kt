/*
 * Shows the members of the TMU passed in through the "tmu" extra, opens a screen for adding
 * members, and removes a member after the user confirms. Each onResume reloads the list from the
 * server when the network is available, and MemberListCallback either renders the result or shows
 * a message in the header. A removal goes through a confirm dialog, a session refresh and
 * RemoveMemberCallback, which on success calls onResume so the list is fetched again. tmuModel
 * must be set from the extras before onResume runs, because both requests read its tmuId.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.tmu

import app.training.adapters.TmuMemberSelectionAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.databinding.TmuDetailBinding
import dialog.ConfirmDialog
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.TMUModel
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingMember
import java.lang.reflect.Type
import app.network2.ApiCallback
import app.network2.ApiRequests
import app.util.LoginHelper
import v1.AlertDialogHandle
import cn.pedant.SweetAlert.SweetAlertDialog

class ManageTMUMemberActivity : BaseActivity() {
    private lateinit var binding: TmuDetailBinding
    private lateinit var tmuModel: TMUModel
    /**
     * Assigned only in MemberListCallback, so showMembers may run only after a successful fetch.
     */
    private lateinit var memberList: List<TrainingMember>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_tmumember)
        setupToolbar(false)
        setupViews()
    }

    private fun setupViews() {
        val bundle = intent.extras
        if (bundle != null) {
            // tmuModel is set only when extras exist; every later read of it assumes this
            // assignment happened.
            tmuModel = bundle.getSerializable("tmu") as TMUModel
            binding.model = tmuModel
        }
        binding.list.layoutManager = LinearLayoutManager(this)
        // Tapping the title passes the same TMU on to AddMemberToTMUActivity; returning from that
        // screen triggers onResume, which refetches the list.
        binding.titleText.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("tmu", tmuModel)
            val intent =
                Intent(this@ManageTMUMemberActivity, AddMemberToTMUActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNetworkAvailable) {
            fetchMembers()
        } else {
            showErrorView(getString(R.string.no_internet))
        }
    }

    /**
     * This and showMembers toggle the header container and the list in opposite directions, so
     * only one of them is visible at a time.
     */
    private fun showErrorView(message: String) {
        binding.header.container.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
        binding.header.labelText.text = message
    }

    private fun showAlertMessage(message: String) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE)
    }

    private fun fetchMembers() {
        showProgress(this, getString(R.string.please_wait))
        // The request is built inside the refresh callback so that it carries the token passed
        // there, sent with the "Bearer " scheme prefix.
        LoginHelper.refreshSession(this) { token: String? ->
            val bearerToken = "Bearer $token"
            ApiRequests.getTmuMembersByOfficeTmu(
                bearerToken,
                currentUser.officeId,
                tmuModel.tmuId,
                MemberListCallback(this)
            )
        }
    }

    private fun showMembers() {
        val listener: TmuMemberSelectionAdapter.TmuMemberSelectionListener = object : TmuMemberSelectionAdapter.TmuMemberSelectionListener {
            // The selected row's recordNo goes to the confirm dialog, not straight to the server.
            override fun onSelect(recordNo: Int) {
                confirmRemoveMember(recordNo)
            }
        }
        // The count from the server list replaces TotalMembers, and the model is re-bound so the
        // displayed total matches the rows shown.
        tmuModel.TotalMembers = memberList.size
        binding.model = tmuModel
        val adapter = TmuMemberSelectionAdapter(memberList, false, listener)
        binding.list.adapter = adapter
        binding.header.container.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
    }

    private fun confirmRemoveMember(recordNo: Int) {
        var dialog =
            ConfirmDialog(this@ManageTMUMemberActivity)
        dialog.show(getString(R.string.alert),
            getString(R.string.remove_member_confirmation_msg),
            ConfirmDialog.WARNING_TYPE,
            ConfirmDialog.AlertDialogCallback { popupDialog: AlertDialogHandle? ->
                popupDialog?.dismiss()
                // Removal starts only from the dialog's confirm callback, after the popup is
                // dismissed.
                removeMember(recordNo)
            })
    }

    private fun removeMember(recordNo: Int) {
        // This progress comes from appConfig, so RemoveMemberCallback closes it with
        // appConfig.dismissProgress rather than hideProgress.
        appConfig.showProgress(this, getString(R.string.please_wait), false)
        LoginHelper.refreshSession(this) { token: String? ->
            val bearerToken = "Bearer $token"
            ApiRequests.removeMemberFromTmu(
                bearerToken,
                tmuModel.tmuId,
                recordNo,
                RemoveMemberCallback(this)
            )
        }
    }

    internal class MemberListCallback(private val activity: ManageTMUMemberActivity) :
        ApiCallback {
        override fun onSuccess(response: JsonObject?) {
            Log.e("TAG", "onSuccess: $response")
            activity.hideProgress()
            // A null response hides the progress but leaves the views as they were.
            if (response != null) {
                try {
                    // Shown whenever the list is not rendered. For example, Result "00" with Data
                    // [] skips the early return and falls through to this message.
                    var errorMessage_ = activity.getString(R.string.no_members_added_til_now)
                    // "00" in Result marks a successful response
                    val status = response["Result"].asString
                    if (status != null && status == "00") {
                        val members = response["Data"].asJsonArray
                        val gson = Gson()
                        val type: Type =
                            object : TypeToken<List<TrainingMember>>() {}.type
                        // The TypeToken keeps the element type that the List generic would
                        // otherwise lose, so Gson builds TrainingMember objects.
                        activity.memberList = gson.fromJson(members, type)
                        if (activity.memberList.isNotEmpty()) {
                            activity.showMembers()
                            return
                        }
                    }
                    activity.showErrorView(errorMessage_)
                } catch (e: Exception) {
                    Log.e("TAG", "onSuccess: " + e.message)
                    if (e.message != null) activity.showErrorView(e.message!!)
                }
            }
        }

        override fun onFailure(t: Throwable?) {
            activity.hideProgress()
            // The failure text reaches the header only when both the throwable and its message are
            // non-null.
            if (t != null) if (t.message != null) activity.showErrorView(t.message!!)
            Log.e("TAG", "onSuccess: " + t?.message)
        }
    }

    internal class RemoveMemberCallback(private val activity: ManageTMUMemberActivity) :
        ApiCallback {
        override fun onSuccess(response: JsonObject) {
            Log.e("result", "$response kk")
            activity.appConfig.dismissProgress()
            try {
                val status = response["Result"].asString
                if (status != null && status == "00") {
                    // Calling onResume directly reuses its network check and refetch, so the list
                    // reloads behind the success dialog.
                    activity.onResume()
                    activity.showOptionDialog(
                        activity.getString(R.string.alert),
                        activity.getString(R.string.member_removed_success),
                        SweetAlertDialog.SUCCESS_TYPE
                    )
                } else {
                    // Any Result other than "00" shows this fixed alert, whatever the server sent.
                    activity.showAlertMessage(activity.getString(R.string.not_locked))
                }
            } catch (e: Exception) {
                Log.e("TAG", "onSuccess: " + e.message)
                activity.showAlertMessage(e.message ?: e.toString())
            }
        }

        override fun onFailure(t: Throwable) {
            activity.appConfig.dismissProgress()
            // Falls back to toString when the throwable has no message, so the alert always has
            // text.
            activity.showAlertMessage(t.message ?: t.toString())
        }
    }
}
