package com.facebook.login;

import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import java.util.Date;

/**
 * What FacebookActivity hands back when a user signs in on Facebook's page, which can't be reached
 * here: the login request its intent carries, answered with an access token for that user.
 */
public final class FacebookLoginAnswer {
    private FacebookLoginAnswer() {
    }

    public static Intent signedIn(Intent started, String token, String userId) {
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), userId, request.getPermissions(),
                null, null, AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 3_600_000L), new Date(), null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken));
    }
}
