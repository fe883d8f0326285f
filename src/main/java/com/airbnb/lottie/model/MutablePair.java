/*
 * Packs several unrelated roles into one class: the constructor used fixes classId and what first
 * and second hold, and each method reads them with casts that assume the matching layout. With
 * classId 0 it behaves as a plain value pair whose equality, hash and text compare the two fields.
 * With classId 2 it drives an EmojiEditTextHelper wrapped around an EditText. Other constructors
 * store a request and callback, or two collaborators, that the zz-named callback methods cast back
 * out of the fields.
 */
package com.airbnb.lottie.model;

import android.content.res.TypedArray;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.util.Pair;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.emoji2.viewsintegration.EmojiInputConnection;
import androidx.emoji2.viewsintegration.EmojiKeyListener;
import androidx.emoji2.viewsintegration.EmojiTextWatcher;

import com.airbnb.lottie.L;
import com.android.billingclient.api.zzbh;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.ads.zzbay;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbto;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcfd;
import com.google.android.gms.internal.ads.zzdws;
import com.google.android.gms.internal.ads.zzdxn;
import com.google.android.gms.internal.ads.zzel;
import com.google.android.gms.internal.ads.zzfux;
import com.google.android.gms.internal.ads.zzfvr;
import com.google.android.gms.internal.ads.zzfwb;
import com.google.android.gms.internal.ads.zzgen;
import com.google.android.gms.internal.ads.zzgew;
import com.google.android.gms.internal.ads.zzgjz;
import com.google.android.gms.internal.ads.zzlv;
import com.google.android.gms.internal.ads.zznj;
import com.google.android.gms.internal.firebase_auth_api.zzrx;
import com.google.android.gms.internal.firebase_auth_api.zztr;
import com.google.android.gms.internal.firebase_auth_api.zzuy;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.internal.firebase_auth_api.zzxz;
import com.google.firebase.auth.PhoneAuthCredential;
import com.tooltip.R$dimen;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

public final class MutablePair implements zzgen, zzfux, zzel, zzuy {
    // Selects which of the merged implementations this instance represents.
    public final int classId;
    /**
     * What first and second hold depends on the constructor: an EditText for kind 2, a UUID for
     * kind 3, a callback for kind 9.
     */
    public Object first;
    public Object second;

    /**
     * The parameters are stored in reverse order: request goes to second and callback to first.
     * zzb and zza(String) read the fields in that layout.
     */
    public MutablePair(zznj request, zzuy callback) {
        this.classId = 9;
        this.second = request;
        this.first = callback;
    }

    /**
     * The caller chooses the kind, and nothing checks that the two objects fit it.
     */
    public MutablePair(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    public MutablePair(UUID first, byte[] second) {
        this.classId = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * first is computed from source once, here, and is not refreshed if source changes later.
     */
    public MutablePair(zzgjz source) {
        this.classId = 1;
        this.second = source;
        this.first = zzgew.zza(source.zzg());
    }

    /**
     * Kind 0 with both fields null, which is the layout the equality, hash and text methods
     * compare.
     */
    public MutablePair() {
        this.classId = 0;
    }

    /**
     * The helper is created once and kept in second. getKeyListener, onCreateInputConnection and
     * setEnabled cast second to EmojiEditTextHelper, so they need an instance built here.
     */
    public MutablePair(EditText first) {
        this.classId = 2;
        this.first = first;
        this.second = new EmojiEditTextHelper(first);
    }

    /**
     * Only kind 0 compares by value, and it matches only an androidx Pair argument. Every other
     * kind falls back to identity.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                if (obj instanceof Pair) {
                    Pair pair = (Pair) obj;
                    Object obj2 = pair.first;
                    Object obj3 = this.first;
                    boolean z = true;
                    // Each component matches when both are the same reference, which covers both
                    // being null, or when the argument's value equals ours.
                    if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                        z = false;
                    }
                    if (z) {
                        Object obj4 = pair.second;
                        Object obj5 = this.second;
                        if (obj4 == obj5 || (obj4 != null && obj4.equals(obj5))) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    /**
     * A NumberKeyListener is returned unchanged, and one already wrapped is not wrapped again.
     * Null stays null. Any other listener is wrapped in an EmojiKeyListener.
     */
    public final KeyListener getKeyListener(KeyListener listener) {
        if (!(listener instanceof NumberKeyListener)) {
            Objects.requireNonNull(((EmojiEditTextHelper) this.second).mHelper);
            if (!(listener instanceof EmojiKeyListener)) {
                if (listener == null) {
                    listener = null;
                } else {
                    listener = new EmojiKeyListener(listener);
                }
            }
        }
        return listener;
    }

    public final void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        // Reads the boolean at index 14 of the L.AppCompatTextView styleable and falls back to
        // true when the attribute is absent. Recycling in finally releases the array even if the
        // read throws.
        TypedArray array = ((EditText) this.first).getContext().obtainStyledAttributes(set, L.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        setEnabled(enabled);
    }

    /**
     * Wraps the connection in an EmojiInputConnection bound to the helper's own EditText. Null
     * comes back as null, and an already wrapped connection is kept as is.
     */
    public final InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        EmojiEditTextHelper helper = (EmojiEditTextHelper) this.second;
        Objects.requireNonNull(helper);
        if (connection == null) {
            connection = null;
        } else {
            EmojiEditTextHelper.HelperInternal19 helperInternal = helper.mHelper;
            Objects.requireNonNull(helperInternal);
            if (!(connection instanceof EmojiInputConnection)) {
                connection = new EmojiInputConnection(helperInternal.mEditText, connection, info);
            }
        }
        return connection;
    }

    /**
     * Does nothing when the state already matches. Before changing it, any pending init callback
     * is removed from EmojiCompat, so it cannot act on the text watcher after the switch.
     */
    public final void setEnabled(boolean enabled) {
        EmojiTextWatcher textWatcher = ((EmojiEditTextHelper) this.second).mHelper.mTextWatcher;
        if (textWatcher.mEnabled != enabled) {
            if (textWatcher.mInitCallback != null) {
                EmojiCompat compat = EmojiCompat.get();
                EmojiTextWatcher.InitCallbackImpl initCallback = textWatcher.mInitCallback;
                Objects.requireNonNull(compat);
                R$dimen.checkNotNull(initCallback, "initCallback cannot be null");
                ((ReadWriteLock) compat.mInitLock).writeLock().lock();
                try {
                    compat.mInitCallbacks.remove(initCallback);
                } finally {
                    ((ReadWriteLock) compat.mInitLock).writeLock().unlock();
                }
            }
            textWatcher.mEnabled = enabled;
            if (enabled) {
                // On enabling, text already in the field is processed again using the current
                // EmojiCompat load state.
                EmojiTextWatcher.processTextOnEnablingEvent(textWatcher.mEditText, EmojiCompat.get().getLoadState());
            }
        }
    }

    /**
     * For kind 0 this is the XOR of the two hashes, with null counting as 0. For example, hashes 5
     * and 3 give 6. Pairs that are equal have equal parts, so they hash alike.
     */
    @Override
    public int hashCode() {
        switch (this.classId) {
            case 0:
                int i = 0;
                Object obj = this.first;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.second;
                if (obj2 != null) {
                    i = obj2.hashCode();
                }
                return hashCode ^ i;
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.classId) {
            case 0:
                // String.valueOf prints a null part as "null", so an empty pair reads Pair{null
                // null}.
                StringBuilder sb = new StringBuilder("Pair{");
                sb.append(String.valueOf(this.first));
                sb.append(" ");
                sb.append(String.valueOf(this.second));
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Both branches only cast the argument, so a value of another type throws ClassCastException
     * and a matching one has no effect.
     */
    @Override
    public final void zza_5(Object obj) {
        switch (this.classId) {
            case 7: {
                zzlv target = (zzlv) obj;
                return;
            }
            default: {
                zzlv target = (zzlv) obj;
                return;
            }
        }
    }

    /**
     * Assumes the kind 9 layout. A non-empty response.zzg takes the failure branch: a fixed status
     * and a credential made from the phone number and that value go to the callback held in the
     * request.
     */
    @Override
    public final void zzb(Object obj) {
        zzxz response = (zzxz) obj;
        if (!TextUtils.isEmpty(response.zzg)) {
            Status status = new Status(17025, null);
            zzbh callback = (zzbh) ((zznj) this.second).zzb;
            String phoneNumber = response.zzh;
            String temporaryProof = response.zzg;
            PhoneAuthCredential credential = new PhoneAuthCredential(null, null, false, phoneNumber, true, temporaryProof, null);
            Objects.requireNonNull(callback);
            // A RemoteException is logged and not rethrown, and the method then returns without
            // building a token.
            try {
                ((zztr) callback.zza).zzg(status, credential);
            } catch (RemoteException e) {
                ((Logger) callback.zzb).e("RemoteException when sending failure result.", e, new Object[0]);
            }
            return;
        }
        // Builds a token from the response fields with type "Bearer" and passes it on with the
        // "phone" label, the response's zzf value, and this.first as the callback.
        zzwq token = new zzwq(response.zzc, response.zzb, Long.valueOf(response.zzd), "Bearer");
        zzrx.zzc((zzrx) ((zznj) this.second).zzc, token, "phone", response.zzf, (zzbh) ((zznj) this.second).zzb, (zzuy) this.first);
    }

    /**
     * All work runs while holding the shared state's lock. Only the first call marks the state,
     * stores second, calls state.zzb() and attaches the zzcfd listener. Every call returns a fresh
     * future over state.zza, timed out after the flag's value in milliseconds.
     */
    @Override
    public final zzfwb zza() {
        zzdws first = (zzdws) this.first;
        zzbto second = (zzbto) this.second;
        zzdxn state = first.zzc;
        zzbay flag = zzbbk.zzjS;
        // The timeout is read from the flag on each call, so a later change takes effect on the
        // next call.
        long longValue = (Long) zzba.zza.zzd.zzb(flag);
        zzfwb future;
        synchronized (state) {
            if (state.zzb) {
                future = zzfvr.zzn(state.zza, longValue, TimeUnit.MILLISECONDS, state.zzg);
            } else {
                state.zzb = true;
                state.zzh = second;
                state.zzb();
                future = zzfvr.zzn(state.zza, longValue, TimeUnit.MILLISECONDS, state.zzg);
                future.zzc(new zzcfd(state, 3), zzcag.zzf);
            }
        }
        return future;
    }

    /**
     * Forwards the string unchanged to the callback stored in first.
     */
    @Override
    public final void zza(String s) {
        ((zzuy) this.first).zza(s);
    }
}
