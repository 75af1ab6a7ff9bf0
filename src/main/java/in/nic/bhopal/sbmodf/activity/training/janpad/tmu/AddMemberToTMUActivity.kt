/*
 * Lets the user choose members from their office and add them to the TMU passed in through the
 * intent. On start it refreshes the session and requests the available members; MemberListCallback
 * parses them into memberList and shows either the list or an empty-state message. The action
 * button checks that at least one member is checked, builds an XML payload of the checked member
 * ids, and posts it. MemberAddCallback then either opens ManageTMUMemberActivity for the same TMU
 * or shows the server's message. Both callbacks hold the activity and write to its memberList and
 * views, so a submit depends on a member list having loaded first.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.tmu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Xml
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListHeaderBinding
import app.network2.ApiCallback
import app.network2.ApiRequests
import app.training.adapters.TmuMemberSelectionAdapter
import app.util.LoginHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import dialog.ConfirmDialog
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.TMUModel
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingMember
import org.xmlpull.v1.XmlSerializer
import java.io.IOException
import java.io.StringWriter
import cn.pedant.SweetAlert.SweetAlertDialog

class AddMemberToTMUActivity : BaseActivity() {

   private lateinit var binding:ListHeaderBinding
    /**
     * Assigned only in MemberListCallback; validateSelection and buildMemberXml read it, and both
     * run only from the action button that populateMemberList reveals.
     */
    private lateinit var memberList:List<TrainingMember>
    /**
     * Read from the "tmu" extra; its tmuId goes into the submitted XML, and after a successful add
     * it is passed on to ManageTMUMemberActivity.
     */
    private lateinit var tmuModel:TMUModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this, R.layout.activity_add_member_to_tmuactivity)
        setupToolbar(false)
        initialize()
    }

    private fun initialize(){
        val bundle= intent.extras
        if(bundle!=null){
            tmuModel= bundle.getSerializable("tmu") as TMUModel
        }
        binding.list.layoutManager =LinearLayoutManager(this)
        binding.actionButton.setOnClickListener { validateSelection() }
        if(isNetworkAvailable()){
            loadMembers()
        }
        else{
            showEmptyState(getString(R.string.no_internet))
        }
    }

    private fun loadMembers(){
        showProgress(this,getString(R.string.please_wait))
        // The lambda receives the refreshed token and sends it as a Bearer value;
        // MemberListCallback hides the progress on both success and failure.
        LoginHelper.refreshSession(this) {

                               ApiRequests.getAvailableMembersForTmuByOffice(
                                "Bearer $it",
                                currentUser.officeId,
                                MemberListCallback(this)
                            )
        }
    }

    /**
     * Hides the list and the action button together, so an empty or failed load leaves nothing
     * that can be submitted.
     */
    private fun showEmptyState(message: String){
        binding.item.container.visibility=View.VISIBLE
        binding.list.visibility=View.GONE
        binding.item.messageText.text=message
        binding.actionButton.visibility=View.GONE
    }

    /**
     * Shows the loaded members with the action button; the adapter gets the same list object that
     * validateSelection later filters.
     */
    private fun populateMemberList(){
        val adapter=TmuMemberSelectionAdapter(memberList,true,MemberSelectionListener())
        binding.list.adapter=adapter
        binding.item.container.visibility=View.GONE
        binding.list.visibility=View.VISIBLE
        binding.actionButton.visibility=View.VISIBLE
    }

    private fun validateSelection(){
        // Only members whose Checked equals 1 count; for example, three members with flags 1, 0, 1
        // give two ids and go on to submit, while all zeros show the select_members alert.
        val filteredList=memberList.filter { it.Checked==1 }
        val list=filteredList.map{ it.memberId }
        if(list.isNotEmpty()){
            if(isNetworkAvailable()){
                submitMembers()
            }
            else{
                showAlert(getString(R.string.no_internet))
            }
        }
        else{
            showAlert(getString(R.string.select_members))
        }
    }

    /**
     * Produces a single ROOT element with one ROWS child per checked member, for example ROOT with
     * TMUId 5 plus office, user and IP attributes, holding ROWS MemberId 12 and ROWS MemberId 40.
     * No startDocument call is made, so no XML declaration is written. Serializer errors are only
     * printed, and whatever text was written before the error is still returned.
     */
    private fun buildMemberXml():String{
        val xmlSerializer: XmlSerializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            xmlSerializer.setOutput(writer)
            xmlSerializer.startTag("", "ROOT")
            xmlSerializer.attribute("","TMUId","${tmuModel.tmuId}")
            xmlSerializer.attribute("","OfficeId","${currentUser.officeId}")
            xmlSerializer.attribute("","InsertBy","${currentUser.userId}")
            xmlSerializer.attribute("","InsertIp",getDeviceIpAddress())
            val filteredList=memberList.filter { it.Checked==1 }
            filteredList.forEach {
                    xmlSerializer.startTag("", "ROWS")
                    xmlSerializer.attribute("","MemberId","${it.memberId}")
                    xmlSerializer.endTag("", "ROWS")
            }
            xmlSerializer.endTag("", "ROOT")
            xmlSerializer.endDocument()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return writer.toString()
    }

    private fun submitMembers(){
        // The progress shown here is dismissed by MemberAddCallback in both onSuccess and
        // onFailure.
        appConfig.showProgress(this,getString(R.string.please_wait),false)
        LoginHelper.refreshSession(applicationContext){
            ApiRequests.addMembersToTmu("Bearer $it",buildMemberXml(),MemberAddCallback(this))
        }
    }

/**
 * Handles the add-members response and either moves on to the member management screen or reports
 * the server's message.
 */
private class MemberAddCallback(private val activity: AddMemberToTMUActivity): ApiCallback {

    override fun onSuccess(result: JsonObject) {
        Log.e("result", "$result kk")
        activity.appConfig.dismissProgress()
        try {
            // Result, Message and KeyID must all be present; a missing one throws, and the catch
            // below shows an alert instead of the success dialog.
            val status=result["Result"].asString
            val message=result["Message"].asString
            result["KeyID"].asJsonPrimitive
            if (status.equals("00", ignoreCase = true)) {
                // Navigation happens only after the user acknowledges the success dialog.
                ConfirmDialog(activity).show("",activity.getString(R.string.member_added_success),ConfirmDialog.SUCCESS_TYPE) { dialog ->
                    dialog?.dismiss()
                    val bundle=Bundle()
                    bundle.putSerializable("tmu",activity.tmuModel)
                    val intent=Intent(activity,ManageTMUMemberActivity::class.java)
                    intent.putExtras(bundle)
                    // If ManageTMUMemberActivity is already on the back stack, CLEAR_TOP removes
                    // the activities above it; finish also drops this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else{
                activity.showAlert(message)
            }
        } catch (e: Exception) {
            activity.showAlert(e.message ?: e.toString())
        }
    }

    override fun onFailure(t: Throwable) {
        activity.appConfig.dismissProgress()
        activity.showAlert(t.message ?: t.toString())
    }
    }

    /**
     * Shared by validation and both callbacks to show messages as error-type dialogs.
     */
    private fun showAlert(message:String){
        showOptionDialog(getString(R.string.alert),message,SweetAlertDialog.ERROR_TYPE)
    }

    /**
     * The adapter requires a listener, but validateSelection reads the members' Checked flags
     * directly instead of tracking taps here.
     */
    private class MemberSelectionListener : TmuMemberSelectionAdapter.TmuMemberSelectionListener {
        override fun onSelect(position: Int) {
            // Selection state is kept on the members themselves; nothing to do here.
        }
    }

    /**
     * Handles the member-list response and decides between showing the list and showing the empty
     * state.
     */
    private class MemberListCallback(private val activity: AddMemberToTMUActivity) : ApiCallback {

        override fun onSuccess(result: JsonObject?) {
            Log.e("TAG", "onSuccess: " + result)
            activity.hideProgress()
            if (result != null) {
                try {
                    val res: String? = result["Result"].asString
                    // Only the result code "00" with a non-empty Data array shows the list; an
                    // empty array or any other code shows members_not_found.
                    if (res == "00") {
                        val clusterJsonArray: JsonArray = result["Data"].asJsonArray
                        val gson = Gson()
                        val clusterType = object : TypeToken<List<TrainingMember>>() {}.type
                        activity.memberList= gson.fromJson(clusterJsonArray,clusterType)
                        if (activity.memberList.isNotEmpty()) {
                            activity.populateMemberList()
                            return
                        }
                        activity.showEmptyState(activity.getString(R.string.members_not_found))
                    }
                    else{
                        activity.showEmptyState(activity.getString(R.string.members_not_found))
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("TAG", "onSuccess: " + e.message)
                    // An exception without a message leaves the screen as it was, with only the
                    // progress hidden.
                    if (e.message != null) {
                        activity.showEmptyState(e.message!!)
                    }

                }
            }
        }
        /**
         * A failure with no message just hides the progress and logs, without switching to the
         * empty state.
         */
        override fun onFailure(t: Throwable?) {
            activity.hideProgress()
            if (t != null) {
                if (t.message != null) {
                    activity.showEmptyState(t.message!!)
                }
            }
            Log.e("TAG", "onSuccess: " + t?.message)
        }
    }

}
