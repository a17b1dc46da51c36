package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import org.n.account.ui.view.EmailRegisterActivity;
import org.n.account.ui.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.miletix.guard.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/* Account sign-in: the login dialog asks for the agreement, then signs in with WeChat (not installed here: the login fails);
   the e-mail screen checks its input, and e-mail login (type 7) is not among the types the app enables;
   the device login (SdkHelper.checkLogin) goes to the account server; without it the login fails. Nothing is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountLoginTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkHelper.instance.init();
    }

    @Test
    public void deviceLoginWithoutAccountServerFailsAndStoresNothing() throws Exception {
        List<Boolean> results = new ArrayList<>();
        SdkHelper.instance.checkLogin(app, (UnaryFunction<Boolean, Unit>) ok -> {
            results.add(ok);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
        assertNull(ConfigDao.queryConfig(app));
    }

    @Test
    public void loginDialogNeedsTheAgreementAndWithoutWeChatTheLoginFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginDialog dialog = new LoginDialog(activity, "mine");
        List<LoginResponse> signedIn = new ArrayList<>();
        dialog.setCallback(signedIn::add);
        dialog.showMessage(null);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_dialog_text_2), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((CheckBox) dialog.findViewById(R.id.cb_agree)).setChecked(true);
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(signedIn.isEmpty());
        assertNull(ConfigDao.queryConfig(app));
    }

    @Test
    public void emailScreenChecksItsInputAndTheAppOffersNoEmailLogin() {
        EmailRegisterActivity activity = Robolectric.buildActivity(EmailRegisterActivity.class).setup().get();
        activity.findViewById(R.id.btn_continue).performClick();
        assertEquals(activity.getString(R.string.login_e_p_is_null), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.login_ed_email)).setText("not-an-address");
        ((EditText) activity.findViewById(R.id.login_ed_password)).setText("secret12");
        activity.findViewById(R.id.btn_continue).performClick();
        assertEquals(activity.getString(R.string.login_email_illegal), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.login_ed_email)).setText("user@example.com");
        activity.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.loginGateway);
        assertNull(ConfigDao.queryConfig(app));
    }

    @Test
    public void loginScreenHidesDisabledTypesAndStartsNoLoginForThem() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.login_with_fb_btn).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.login_with_gp_btn).getVisibility());
        activity.login(activity.findViewById(R.id.login_with_email_btn));
        assertNull(activity.loginService);
        assertFalse(activity.isFinishing());
        assertNull(ConfigDao.queryConfig(app));
    }

    @Test
    public void onlyTheLoginTypesTheAppEnablesAreOffered() throws Exception {
        assertTrue(PermissionRequest.Factory.create(app, 11) instanceof LoginFragment2);
        try {
            PermissionRequest.Factory.create(new ContextDelegate(app), 3);
            fail("type 3 is not enabled by the app");
        } catch (CodeException e) {
            assertEquals(3, e.getCode());
        }
    }
}
