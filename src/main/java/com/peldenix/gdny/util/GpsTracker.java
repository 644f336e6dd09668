package com.peldenix.gdny.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import com.peldenix.gdny.repository.local.LocalRepository;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * The device's position and its street address, from the last fix the location providers hold;
 * and the address chosen last (synced), kept in LocalRepository. Without the location
 * permission, or without any fix, there is no position and no address.
 */
public class GpsTracker {
    private static final String SYNC_ADDRESS_KEY = "gps_sync_address_";

    private final LocationManager locationManager;
    private final Context context;
    private final LocalRepository localRepository;
    @Nullable
    private Location location;

    public GpsTracker(LocationManager locationManager, Context context, LocalRepository localRepository) {
        this.locationManager = locationManager;
        this.context = context;
        this.localRepository = localRepository;
    }

    /**
     * Takes the newest last-known fix of the GPS and network providers; null when there is none.
     */
    @Nullable
    public Location getSingleAddress() {
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (!locationManager.isProviderEnabled(provider)) continue;
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                Timber.e(e);
            }
        }
        location = best;
        return best;
    }

    /**
     * The address of the position taken by getSingleAddress; null before one was taken, or when
     * the geocoder finds none.
     */
    @Nullable
    public Address getAddress() {
        if (location == null) return null;
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
    }

    public void setSyncAddress(String address) {
        localRepository.save(SYNC_ADDRESS_KEY, address);
    }

    @Nullable
    public String getSyncAddress() {
        return localRepository.get(SYNC_ADDRESS_KEY);
    }
}
