package garvidor.company.lawyercard.BaseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void aNewClientSignsInRegistersAndSeesTheFirstPage() {
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        AppHost.waitFor("the first page", () -> AppHost.text(home, R.id.tv_name_user).contains("سارا"));
        assertTrue(AppHost.text(home, R.id.tv_name_user).contains("احمدی"));
    }
}
