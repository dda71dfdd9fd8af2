/*
 * Runs the sign-in screen, where a user logs in with email and password or through Google,
 * Facebook or LINE, and moves on to the stream screen once signed in. Each provider flow launches
 * that SDK's login, builds a platform, id, email and first and last name from the result, and
 * passes them to the shared AppViewModel's emailCheck; email and password go to signin instead.
 * None of these callbacks navigates. Navigation comes from the observer on the view model's user,
 * which checks the matching provider's stored session before going on. The Google and LINE result
 * launchers are registered as fields when the fragment is constructed, while the Facebook result
 * reaches its callback through onActivityResult, and a nested bottom sheet is shown when the view
 * model reports a first run.
 */
package com.dalvenix.android.apps.lilayaware.ui.fragment.main

import android.app.Activity
import android.app.Dialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.dalvenix.android.apps.lilayaware.R
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainSignBinding
import com.dalvenix.android.apps.lilayaware.databinding.ModalMainPopBinding
import com.dalvenix.android.apps.lilayaware.utility.LineChannelID
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel
import kotlin.math.min

/**
 * Serves as the click listener for every button wired in onViewCreated, so onClick tells them
 * apart by comparing the clicked view against the binding's views.
 */
class SignFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView and read by onViewCreated, the click handler, the text watchers and
     * hideKeyboard, so none of these may run before the view exists.
     */
    private lateinit var binding: FrgMainSignBinding
    /**
     * Scoped to the activity, so the user LiveData and the sign-in calls are shared with other
     * fragments of the same activity.
     */
    private val appViewModel: AppViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgMainSignBinding.inflate(inflater, container, false)
        // Without a context the view is returned bare: no popup and no user observer, so no
        // automatic navigation.
        context ?: return binding.root // preventing crash

        // Lets binding expressions that observe LiveData follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        if (appViewModel.isFirst()) {
            val pop = ModalMainPopFragment()
            pop.show(parentFragmentManager, "")
        }

        // Reacts to every user value. A null user or an unmatched platform leaves the screen in
        // place, and the apple branch does nothing.
        appViewModel.user.observe(viewLifecycleOwner) { user ->
            if (user?.platform == getString(R.string.email)) {
                // Email users navigate at once, while the Google, Facebook and LINE branches first
                // require an unexpired session from that provider's SDK.
                findNavController().navigate(R.id.action_mainSignFragment_to_mainStreamFragment)
            } else if (user?.platform == getString(R.string.google)) {
                val googleUser = GoogleSignIn.getLastSignedInAccount(requireContext())
                if (googleUser != null && !googleUser.isExpired)
                    findNavController().navigate(R.id.action_mainSignFragment_to_mainStreamFragment)
            } else if (user?.platform == getString(R.string.facebook)) {
                val token = AccessToken.getCurrentAccessToken()
                if (token != null && !token.isExpired)
                    findNavController().navigate(R.id.action_mainSignFragment_to_mainStreamFragment)
            } else if (user?.platform == getString(R.string.line)) {
                // Builds a LINE API client only to read the locally stored access token; no login
                // is started here.
                val client = LineApiClientBuilder(requireContext(), LineChannelID).build()
                val result = client.currentAccessToken
                if (result.isSuccess && result.responseData.expiresInMillis>System.currentTimeMillis()/1000) {
                    findNavController().navigate(R.id.action_mainSignFragment_to_mainStreamFragment)
                }
            } else if (user?.platform == getString(R.string.apple)) {

            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnMainSignEmailClear.setOnClickListener(this)
        binding.btnMainSignPwClear.setOnClickListener(this)
        binding.btnMainSignLilay.setOnClickListener(this)
        binding.btnMainSignGoogle.setOnClickListener(this)
        binding.btnMainSignFb.setOnClickListener(this)
        binding.btnMainSignLine.setOnClickListener(this)
        binding.btnMainSignUp.setOnClickListener(this)
        binding.btnMainPeer.setOnClickListener(this)
        binding.etMainSignEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Both watchers recompute signAvailable, because either field can change it. It
                // needs a non-empty email and a password of more than 7 characters, so email "a"
                // with an 8-character password enables sign-in and a 7-character one does not.
                binding.emailNotEmpty = (s.isNotEmpty())
                binding.signAvailable = (s.isNotEmpty() && binding.etMainSignPw.text.length > 7)
            }
        })
        binding.etMainSignEmail.setOnEditorActionListener { _, actionId, _ ->
            if ((actionId.and(0xFF)==IME_ACTION_DONE))
                hideKeyboard()
            // Returning false leaves the event unconsumed, so the default editor action still runs
            // after the keyboard is hidden.
            false
        }
        binding.etMainSignPw.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.pwNotEmpty = (s.isNotEmpty())
                    binding.signAvailable = (s.length > 7 && binding.etMainSignEmail.text.isNotEmpty())
                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                if ((actionId.and(0xFF)==IME_ACTION_DONE))
                    hideKeyboard()
                false
            }
            // Sets the starting input type that the visibility toggle in onClick compares against
            // with 129. The first tap therefore switches to 145 and labels the button with the
            // hide text.
            inputType = 129
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the screen is left, so it does not stay open over the next
        // destination.
        hideKeyboard()
    }

    override fun onClick(view: View) {
        when (view) {
            binding.btnMainSignEmailClear -> { // email delete
                // Clearing the text fires the email watcher, which resets emailNotEmpty and
                // signAvailable to false.
                binding.etMainSignEmail.text = null
            }
            binding.btnMainSignPwClear -> { // toggle password visibility
                if (binding.etMainSignPw.inputType == 129) {
                    binding.etMainSignPw.apply {
                        inputType = 145
                        binding.btnMainSignPwClear.text = getString(R.string.hide)
                    }
                } else {
                    binding.etMainSignPw.apply {
                        inputType = 129
                        binding.btnMainSignPwClear.text = getString(R.string.show)
                    }
                }
            }
            binding.btnMainSignLilay -> { // sign-in with app
                val id = binding.etMainSignEmail.text.toString() // input cannot be null
                val pw = binding.etMainSignPw.text.toString()
                // Only starts the sign-in. Any move to the next screen happens through the user
                // observer in onCreateView.
                appViewModel.signin(id, pw)
            }
            binding.btnMainSignGoogle -> { // sign-in with google
                signFromGoogle()
            }
            binding.btnMainSignFb -> { // sign-in with fb
                signFromFacebook()
            }
            binding.btnMainSignLine -> { // sign-in with line
                signFromLine()
            }
            binding.btnMainSignUp -> { // sign-up
                // Sign-up happens outside the app, in whatever activity handles the view intent.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example/signemail")))
            }
            binding.btnMainPeer -> {
                findNavController().navigate(R.id.action_mainSignFragment_to_mainPeerFragment)
            }
        }
    }

    private fun hideKeyboard() {
        (requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            // Hides the keyboard against both fields' window tokens, since either one may hold
            // focus.
            hideSoftInputFromWindow(binding.etMainSignEmail.windowToken, 0)
            hideSoftInputFromWindow(binding.etMainSignPw.windowToken, 0)
        }
    }

    /** Google **/
    private val googleSignResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_CANCELED) {
            // Every result except a cancel is parsed. getResult throws ApiException when the
            // returned task failed.
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            val account = task.getResult(ApiException::class.java)
            val platform = getString(R.string.google)
            val email = account.email
            val id = account.id
            val name = account.givenName ?: ""
            val firstName = account.givenName ?: name.split(" ")[0]
            val lastName = account.familyName ?: name.split(" ")[1]
            // emailCheck is called only when the account supplies both an email and an id.
            if (email != null && id != null) {
                appViewModel.emailCheck(platform, id, email, firstName, lastName)
            }
        }
    }
    private fun signFromGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val client: GoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // Signs out the cached Google account first, so the account picker appears again instead
        // of reusing the last choice.
        client.signOut()
        val signInIntent = client.signInIntent
        googleSignResult.launch(signInIntent)
    }

    /** Facebook **/
    private val facebookManager = CallbackManager.Factory.create() // Callback registration
    /**
     * The login started by logInWithReadPermissions returns through onActivityResult, which
     * forwards it to facebookManager and so to the callback registered below.
     */
    private fun signFromFacebook() {
        val loginManager: LoginManager = LoginManager.getInstance()
        loginManager.logInWithReadPermissions(this, listOf("public_profile", "email"))
        loginManager.registerCallback(facebookManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val request = GraphRequest.newMeRequest(result.accessToken) { obj, _ ->
                    if (obj != null) {
                        val platform = getString(R.string.facebook)
                        val id = obj.getString("id")
                        // With no email granted, one is made from up to 16 leading characters of
                        // the id. For example, the 19-character id 1234567890123456789 gives
                        // Facebook@1234567890123456, and a shorter id is used whole.
                        val email = if (obj.isNull("email")) "Facebook@" + id.substring(0, min(id.length,16)) else obj.getString("email")
                        val name = obj.getString("name") ?: "app user"
                        val firstName = obj.getString("first_name") ?: name.split(" ")[0]
                        val lastName = obj.getString("last_name") ?: name.split(" ")[1]
                        appViewModel.emailCheck(platform, id, email, firstName, lastName)
                    }
                }
                val parameters = Bundle().apply {
                    // Limits the Graph response to the five fields that the callback reads.
                    putString("fields", "id,email,name,first_name,last_name")
                }
                request.parameters = parameters
                request.executeAsync()
            }
            // Cancel and error are ignored, so the screen simply stays as it is.
            override fun onCancel() {}
            override fun onError(error: FacebookException) {}
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding the Facebook login result never reaches the registered
        // FacebookCallback.
        facebookManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /** LINE **/
    private val lineSignResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result is parsed from the returned intent regardless of the activity result code;
        // responseCode decides the branch.
        val result = LineLoginApi.getLoginResultFromIntent(it.data)
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                result.lineProfile?.let {
                    val platform = getString(R.string.line)
                    val id = it.userId
                    val nameParts = result.lineProfile?.displayName?.split(" ")
                    // Splits displayName on spaces, so "Mina Park" gives first name "Mina" and
                    // last name "Park", while "Mina" gives an empty last name. A missing display
                    // name leaves both empty.
                    val firstName = if (nameParts != null) (if (nameParts.isNotEmpty()) nameParts[0] else "Line") else ""
                    val lastName = if (nameParts != null && nameParts.size > 1) nameParts[1] else ""
                    // Login asks only for the PROFILE scope, so an email is made from userId;
                    // substring(0, 16) requires userId to have at least 16 characters.
                    val email = "Line@${id.substring(0, 16)}"
                    appViewModel.emailCheck(platform, id, email, firstName, lastName)
                }
            }
            LineApiResponseCode.CANCEL -> {
                // A cancelled login is only logged, and the user stays on this screen.
                Log.e("LINE sign cancel", result.errorData.toString())
            }
            else -> {
                Log.e("LINE sign error", result.errorData.toString())
            }
        }
    }
    private fun signFromLine() {
        val applicationContext = requireContext()
        val config = LineAuthenticationConfig.Builder(LineChannelID)
        // Requests only profile access, which supplies the user id and display name read in
        // lineSignResult.
        val authenticationParams = LineAuthenticationParams.Builder().scopes(listOf(Scope.PROFILE))
        val loginIntent: Intent = LineLoginApi.getLoginIntent(applicationContext, config.build(), authenticationParams.build())
        lineSignResult.launch(loginIntent)
    }

    /**
     * Bottom sheet shown over the sign-in screen when appViewModel.isFirst() is true. It can be
     * closed or used to open an external page.
     */
    class ModalMainPopFragment : BottomSheetDialogFragment() {

        private lateinit var binding: ModalMainPopBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NORMAL, R.style.MainBottomSheetDialogTheme)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return BottomSheetDialog(requireContext(), theme).apply {
                // Opens fully expanded, skips the collapsed state and cannot be swiped away, so
                // only its buttons dismiss it.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isHideable = false
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = ModalMainPopBinding.inflate(inflater, container, false)
            // With no context the layout is returned without listeners, leaving both buttons
            // inert.
            context ?: return binding.root // preventing crash
            binding.btnMainPopClose.setOnClickListener {
                dismiss()
            }
            binding.btnMainPopMore.setOnClickListener {
                // Dismisses before starting the browser intent, so the sheet is gone when the user
                // comes back.
                dismiss()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://studio.example")
                startActivity(intent)
            }
            return binding.root
        }
    }
}
