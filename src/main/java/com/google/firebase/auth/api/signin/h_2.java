/*
 * Builds one operation per authentication request, submits it through the inherited zza or zzb,
 * and chains i_2 onto the task so that an UnsupportedApiCallException leads to a retry with the
 * operation's zzdc() substitute. Most methods construct the operation, attach the FirebaseApp and,
 * where given, the user and callback, then pass the task and operation to the private a. The
 * constructor submits one Ia job and keeps its future in e. The static a(FirebaseApp, na) turns a
 * response into a w object for operations such as ga and ia.
 */
package com.google.firebase.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.na;
import com.google.android.gms.internal.firebase_auth.pd;
import com.google.android.gms.internal.firebase_auth.ra;
import com.google.android.gms.tasks.m_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.G;
import com.google.firebase.auth.internal.k_2;
import com.google.firebase.auth.internal.w;
import com.google.firebase.auth.internal.y;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class h_2 extends a_2 {
    /**
     * Future of the single Ia job; a() hands back this cached value once the field is set.
     */
    private final Future<b_2<Ta>> e;
    private final Context c;
    private final Ta d;

    /**
     * c and d are assigned before a() runs because a() reads them, and e is still null during this
     * call, so this is where Ia gets submitted.
     */
    h_2(Context context, Ta viewModel) {
        this.c = context;
        this.d = viewModel;
        this.e = a();
    }

    @Override
    final Future<b_2<Ta>> a() {
        // The constructor's call sees null and submits the job; calls made after the assignment
        // reuse the cached future.
        if (this.e != null) {
            return this.e;
        }
        var context = this.c;

        var viewModel = this.d;
        var loader = new Ia(viewModel, context);
        // A run that gets past the check creates its own single-thread executor for Ia(viewModel,
        // context).
        return Executors.newSingleThreadExecutor().submit(loader);
    }

    /**
     * The operation gets only str: no FirebaseApp, user or callback is attached.
     */
    public final com.google.android.gms.tasks.j_2<Void> setFirebaseUIVersion(String str) {
        var operation = new ea(str);
        return a(zzb(operation), operation);
    }

    /**
     * k_2 here is the imported com.google.firebase.auth.internal.k_2 callback type, not the tasks
     * k_2 used by eb; it is handed to both the operation's zzb and zza.
     */
    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.l_2> zza(FirebaseApp firebaseApp,
                                               com.google.firebase.auth.j_2 user, String str,
                                               k_2 callback) {
        var operation = (x) new x(str).zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
        // Submitted with the inherited zza rather than zzb; the v, t and Y methods do likewise,
        // and every other operation here goes through zzb.
        return a(zza(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zzb(FirebaseApp firebaseApp,
                                               com.google.firebase.auth.j_2 user,
                                               com.google.firebase.auth.d_2 credential, String str, k_2 callback) {
        var operation = (J) new J(credential, str).zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zzc(FirebaseApp firebaseApp,
                                       com.google.firebase.auth.j_2 user, String str,
                                       k_2 callback) {
        var operation = (ya) new ya(str).zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zzd(FirebaseApp firebaseApp, String str,
                                                      String str2) {
        // j_2 here is this package's operation class, not the task or user types of the same
        // simple name that are written fully qualified.
        var operation = (j_2) new j_2(str, str2).zza(firebaseApp);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<String> zze(FirebaseApp firebaseApp, String str,
                                                  String str2) {
        // Ea's task yields a String; only the app is attached before submission.
        var operation = (Ea) new Ea(str, str2).zza(firebaseApp);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zzd(FirebaseApp firebaseApp,
                                            com.google.firebase.auth.j_2 user,
                                            String str, k_2 callback) {
        // These checks come before user.getProviders(), so a null app, user or callback, or an
        // empty str, is rejected before the provider test.
        com.google.android.gms.common.internal.v.checkNotNull(firebaseApp);
        com.google.android.gms.common.internal.v.checkNotEmpty(str);
        com.google.android.gms.common.internal.v.checkNotNull(user);
        com.google.android.gms.common.internal.v.checkNotNull(callback);
        List providers = user.getProviders();
        // Parsed as (providers non-null and lacking str) or anonymous: a null provider list passes
        // unless the user is anonymous, while an anonymous user fails whatever its list holds.
        // Either failure returns an already-failed task with Status 17016 and str as its message,
        // and no operation is built.
        if (providers != null && !providers.contains(str) || user.isAnonymous()) {
            return m_2.forException(La.zzb(new Status(17016, str)));
        } else if ((str.hashCode() == 1216985755 && str.equals(
                "password") ? 0 : -1) != 0) {
            // every provider except "password"
            var operation = (ua) new ua(str).zza(firebaseApp).zzf(user).zzb(
                    callback).zza(callback);
            // The ternary gives 0 only when str equals "password", with the hash comparison merely
            // short-circuiting equals; so a str such as "phone" is nonzero and goes to ua(str).
            return a(zzb(operation), operation);
        } else {
            // sa is built with no arguments, so the provider is implied by this branch.
            var operation = (sa) new sa().zza(firebaseApp)
                    .zzf(user)
                    .zzb(callback)
                    .zza(callback);
            return a(zzb(operation), operation);
        }
    }

    /**
     * Both arguments are required. The provider list starts with the response itself as a
     * "firebase" entry, then adds one s per ra item from zzdu(); a null or empty zzdu() leaves
     * only that first entry. Example: zzdu() with two ra items gives a three-entry list.
     */
    static w a(FirebaseApp firebaseApp, na response) {
        com.google.android.gms.common.internal.v.checkNotNull(firebaseApp);
        com.google.android.gms.common.internal.v.checkNotNull(response);
        List arrayList = new ArrayList();
        arrayList.add(new com.google.firebase.auth.internal.s(response, "firebase"));
        List entries = response.zzdu();
        if (entries != null && !entries.isEmpty()) {
            for (int i = 0; i < entries.size(); i++) {
                arrayList.add(new com.google.firebase.auth.internal.s((ra) entries.get(i)));
            }
        }
        w user = new w(firebaseApp, arrayList);
        // y takes the last sign-in timestamp first and the creation timestamp second; keep that
        // order.
        user.zza(new y(response.getLastSignInTimestamp(),
                response.getCreationTimestamp()));
        // The new-user flag and the zzcv() value are set after w is constructed rather than passed
        // to it.
        user.zzr(response.isNewUser());
        user.zzb(response.zzcv());
        return user;
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zza(FirebaseApp firebaseApp,
                                            String str, com.google.firebase.auth.internal.c_2 callback) {
        // Like ia, ma, ga, p, oa and qa, this attaches a c_2 callback through zzb alone and no
        // user, unlike the user-bound methods that pass a k_2 callback to both zzb and zza.
        var operation = ((ka) new ka(str).zza(firebaseApp).zzb(callback));
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.a_2> zzc(FirebaseApp firebaseApp, String str,
                                                   String str2) {
        // l_2 here is this package's operation class, distinct from the
        // com.google.firebase.auth.l_2 result type of the x method.
        var operation = (l_2) new l_2(str, str2).zza(firebaseApp);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zzb(FirebaseApp firebaseApp,
                                             com.google.firebase.auth.j_2 user,
                                             String str, k_2 callback) {
        var operation = (wa) new wa(str).zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zza(FirebaseApp firebaseApp,
                                             com.google.firebase.auth.d_2 credential, String str,
                                             com.google.firebase.auth.internal.c_2 callback) {
        // ia rejects a null credential in its constructor, so that failure occurs here, before a()
        // adds the retry continuation.
        var operation = (ia) new ia(credential, str).zza(firebaseApp).zzb(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zzb(FirebaseApp firebaseApp, String str,
                                                String str2,
                                                String str3, com.google.firebase.auth.internal.c_2 callback) {
        var operation = (ma) new ma(str, str2, str3).zza(firebaseApp).zzb(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(FirebaseApp firebaseApp,
                                             com.google.firebase.auth.j_2 user,
                                             com.google.firebase.auth.d_2 credential, String str, k_2 callback) {
        var operation = (H) new H(credential, str).zza(firebaseApp).zzf(user).zzb(
                callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zzb(FirebaseApp firebaseApp,
                                               com.google.firebase.auth.j_2 user,
                                               String str, String str2, String str3, k_2 callback) {
        var operation = (S) new S(str, str2, str3).zza(firebaseApp).zzf(
                user).zzb(callback).zza(callback);
        return a(zzb(operation), operation);
    }

    /**
     * All operation-based methods end here, so the zzdc() retry needs no code at the call sites.
     * The retry in i_2 resubmits through zza even when the operation first went through zzb, and
     * that resubmitted task is not passed back through this method.
     */
    private final <ResultT> com.google.android.gms.tasks.j_2<ResultT> a(
            com.google.android.gms.tasks.j_2<ResultT> task,
            f_2<Ja, ResultT> operation) {
        return task.continueWithTask(new i_2(this, operation));
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zza(FirebaseApp firebaseApp,
                                             com.google.firebase.auth.internal.c_2 callback,
                                             String str) {
        // ga is built from str alone; note that callback comes before str in this method's
        // parameters.
        var operation = (ga) new ga(str).zza(firebaseApp).zzb(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zzb(FirebaseApp firebaseApp,
                                               com.google.firebase.auth.j_2 user,
                                               com.google.firebase.auth.f_2 credential, k_2 callback) {
        var operation = (N) new N(credential).zza(firebaseApp).zzf(user).zzb(
                callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final void zza(FirebaseApp firebaseApp, com.google.android.gms.internal.firebase_auth.ya request,
                                 com.google.firebase.auth.q.b_2 callbacks, Activity activity, Executor executor) {
        // Void method: the task from a(...) is discarded, so the caller gets no return value to
        // observe; the operation holds callbacks, activity and executor instead.
        var operation = (Ga) new Ga(request).zza(firebaseApp).zza(callbacks, activity, executor);
        a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(FirebaseApp firebaseApp,
                                             com.google.firebase.auth.j_2 user,
                                             com.google.firebase.auth.w update, k_2 callback) {
        // update is com.google.firebase.auth.w, not the imported internal w returned by the static
        // a.
        var operation = (Ca) new Ca(update).zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zzb(FirebaseApp firebaseApp,
                                               com.google.firebase.auth.j_2 user,
                                               com.google.firebase.auth.p credential, String str, k_2 callback) {
        var operation = (W) new W(credential, str).zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(FirebaseApp firebaseApp,
                                             com.google.firebase.auth.j_2 user,
                                             com.google.firebase.auth.p credential, k_2 callback) {
        var operation = (Aa) new Aa(credential).zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.t> zzb(FirebaseApp firebaseApp, String str,
                                                String str2) {
        // One of the four zza-submitted operations; v's task yields com.google.firebase.auth.t.
        var operation = (v) new v(str, str2).zza(firebaseApp);
        return a(zza(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zzb(FirebaseApp firebaseApp, String str,
                                              com.google.firebase.auth.b_2 settings,
                                              String str2) {
        // The caller's settings object is changed: it is stamped EMAIL_SIGNIN before ca is built,
        // so one settings instance later passed to the password-reset method carries
        // PASSWORD_RESET from then on.
        settings.zza(pd.EMAIL_SIGNIN);
        // The same ca class serves the password-reset method; the stamp and the final name string
        // are what tell the two apart.
        var operation = (ca) new ca(
                str,
                settings,
                str2,
                "sendSignInLinkToEmail").zza(firebaseApp);

        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zza(FirebaseApp firebaseApp, String str,
                                               String str2, String str3,
                                               com.google.firebase.auth.internal.c_2 callback) {

        var operation = (p) new p(str, str2, str3).zza(
                firebaseApp).zzb(
                callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zza(FirebaseApp firebaseApp,
                                             com.google.firebase.auth.f_2 credential,
                                             com.google.firebase.auth.internal.c_2 callback) {
        var operation = (oa) new oa(credential).zza(firebaseApp).zzb(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(FirebaseApp firebaseApp,
                                             com.google.firebase.auth.j_2 user,
                                             String str, String str2, String str3, k_2 callback) {

        var operation = (P) new P(
                str,
                str2,
                str3).zza(
                firebaseApp).zzf(user).zzb(callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(FirebaseApp firebaseApp,
                                             com.google.firebase.auth.j_2 user,
                                             com.google.firebase.auth.f_2 credential, k_2 callback) {
        var operation = (L) new L(credential).zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zza(FirebaseApp firebaseApp,
                                               com.google.firebase.auth.p credential,
                                               String str,
                                               com.google.firebase.auth.internal.c_2 callback) {
        var operation = (qa) new qa(credential, str).zza(firebaseApp).zzb(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(FirebaseApp firebaseApp,
                                             com.google.firebase.auth.j_2 user,
                                             com.google.firebase.auth.p credential, String str, k_2 callback) {

        var operation = (U) new U(
                credential,
                str).zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.s> zza(FirebaseApp firebaseApp, String str,
                                                String str2) {

        var operation = (t) new t(str, str2).zza(firebaseApp);
        return a(zza(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(FirebaseApp firebaseApp, String str,
                                              com.google.firebase.auth.b_2 settings,
                                              String str2) {
        // Stamps PASSWORD_RESET on the caller's settings, overwriting any earlier stamp such as
        // EMAIL_SIGNIN on a shared instance.
        settings.zza(pd.PASSWORD_RESET);
        var operation = (ca) new ca(
                str,
                settings,
                str2,
                "sendPasswordResetEmail").zza(firebaseApp);

        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(FirebaseApp firebaseApp,
                                              com.google.firebase.auth.b_2 settings,
                                              String str) {
        // Parameter order here is (settings, str), but aa takes str first.
        var operation = (aa) new aa(str, settings).zza(firebaseApp);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(FirebaseApp firebaseApp, String str,
                                              String str2, String str3) {

        // n takes the three strings in the order received; only the app is attached.
        var operation = (n) new n(str, str2, str3).zza(firebaseApp);
        return a(zzb(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<com.google.firebase.auth.e_2> zza(FirebaseApp firebaseApp,
                                                 com.google.firebase.auth.j_2 user,
                                                 com.google.firebase.auth.d_2 credential,
                                                 k_2 callback) {

        com.google.android.gms.common.internal.v.checkNotNull(firebaseApp);
        com.google.android.gms.common.internal.v.checkNotNull(credential);
        com.google.android.gms.common.internal.v.checkNotNull(user);
        com.google.android.gms.common.internal.v.checkNotNull(callback);
        List providers = user.getProviders();
        // Continues only when the provider list is null or lacks credential.getProvider(); a
        // provider already listed skips every operation and returns a failed task with Status
        // 17015. Example: a user whose list holds the credential's provider gets that failure
        // without any API call.
        if (providers == null || !providers.contains(credential.getProvider())) {
            // Type checks run in this order: an f_2 goes to F when zzbz() is true and to z
            // otherwise, a p goes to D, and any other credential goes to B.
            if (credential instanceof com.google.firebase.auth.f_2) {
                com.google.firebase.auth.f_2 typedCredential = (com.google.firebase.auth.f_2) credential;
                if (typedCredential.zzbz()) {
                    var operation = (F) new F(
                            typedCredential).zza(
                            firebaseApp).zzf(user).zzb(callback).zza(callback);
                    return a(zzb(operation), operation);
                }

                var operation = (z) new z(
                        typedCredential).zza(
                        firebaseApp).zzf(user).zzb(callback).zza(callback);
                return a(zzb(operation), operation);
            }
            if (credential instanceof com.google.firebase.auth.p) {
                com.google.firebase.auth.p typedCredential = (com.google.firebase.auth.p) credential;

                var operation = (D) new D(
                        typedCredential).zza(
                        firebaseApp).zzf(user).zzb(callback).zza(callback);
                return a(zzb(operation), operation);
            }
            com.google.android.gms.common.internal.v.checkNotNull(firebaseApp);
            com.google.android.gms.common.internal.v.checkNotNull(credential);
            com.google.android.gms.common.internal.v.checkNotNull(user);
            com.google.android.gms.common.internal.v.checkNotNull(callback);

            // Fallback for credential types that are neither f_2 nor p.
            var operation = (B) new B(
                    credential).zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
            return a(zzb(operation), operation);
        }
        return m_2.forException(
                La.zzb(new Status(17015)));
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(FirebaseApp firebaseApp,
                                              com.google.firebase.auth.j_2 user,
                                              k_2 callback) {

        var operation = (Y) new Y().zza(firebaseApp).zzf(user).zzb(callback).zza(callback);
        // Y takes no arguments of its own and, like x, v and t, is submitted with zza.
        return a(zza(operation), operation);
    }

    public final com.google.android.gms.tasks.j_2<Void> zza(com.google.firebase.auth.j_2 user,
                                            G callback) {

        // Like setFirebaseUIVersion, this attaches no FirebaseApp; the operation gets only the
        // user and the G callback, passed to both zzb and zza.
        var operation = (r) new r().zzf(user).zzb(callback).zza(callback);

        return a(zzb(operation), operation);

    }

}
