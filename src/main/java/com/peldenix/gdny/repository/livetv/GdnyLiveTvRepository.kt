/*
 * Fetches live-TV banners, schedules, channel state and stream URLs from two API services. Each
 * call builds its request headers from the stored account through Account.getHeader. Each call
 * also runs its request on an IO scheduler. The state and URL calls unwrap a single string field
 * from the response.
 */
package com.peldenix.gdny.repository.livetv

import com.peldenix.gdny.repository.banner.BannerApiService
import com.peldenix.gdny.repository.banner.model.BannerResponse
import com.peldenix.gdny.repository.livetv.model.LiveTvResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.Account
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class GdnyLiveTvRepository(
    private val liveTvApiService: LiveTvApiService,
    private val bannerApiService: BannerApiService,
    private val getGdnyAccountInteractor: GetGdnyAccountInteractor
) : LiveTvRepository {
    /**
     * This is one IO scheduler shared by all calls. With no observeOn, the map steps and
     * subscribers also run on its threads unless the caller switches threads.
     */
    private val ioSchedulers: Scheduler = Schedulers.io()

    /**
     * Headers are computed when each get method is called, not when it is subscribed. A cached
     * Observable therefore keeps the account headers from the moment it was built.
     */
    override fun makeHeaders(): Map<String, String> = Account.getHeader(getGdnyAccountInteractor)

    override fun getLiveTvBanner(): Observable<BannerResponse> {
        // The banner zone is fixed here, so every banner request from this repository asks for the
        // same zone.
        return bannerApiService.requestBanners(headers = makeHeaders(), zone = "live_dangi")
            .subscribeOn(ioSchedulers)
    }

    override fun getLiveTvSchedule(
        page: Int,
        size: Int,
        type: String
    ): Observable<LiveTvResponse> {
        return liveTvApiService.getLiveTvSchedule(
            makeHeaders(),
            page,
            size,
            type
        ).subscribeOn(ioSchedulers)
    }

    override fun getLiveTvState(channel: String): Observable<String> {
        return liveTvApiService.getLiveTvState(
            headers = makeHeaders(),
            channel = channel
        ).subscribeOn(ioSchedulers)
            .map {
                it.channelState
            }
    }

    override fun getLiveTvUrl(channel: String): Observable<String> {
        return liveTvApiService.getLiveTvUrl(
            headers = makeHeaders(),
            channel = channel
        ).subscribeOn(ioSchedulers)
            .map {
                it.liveUrl
            }
    }
}
