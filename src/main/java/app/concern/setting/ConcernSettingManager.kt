/*
 * Fetches a concern setting from the tutor repository and indexes it into shared lookup maps keyed
 * by code_key. getInstance stores both repositories, and creating the first instance runs
 * dataInit, which fetches on the io scheduler and fills the maps on the computation scheduler. The
 * lookup helpers read those maps and return null until the asynchronous load has filled them.
 */
package app.concern.setting

import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.repository.tutor.domain.Concern
import com.peldenix.gdny.repository.tutor.domain.ConcernSetting
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ConcernSettingManager private constructor() {

    companion object {
        lateinit var concernSetting: ConcernSetting
        /**
         * Holds one entry per concern group, keyed by the group's code_key.
         */
        var concernKeyMap = mutableMapOf<String?, Concern>()
        var commonKeyMap = mutableMapOf<String?, Concern>()
        var totalKeyMap = mutableMapOf<String?, Code>()

        @Volatile
        private var instance: ConcernSettingManager? = null

        private lateinit var gdnyTutorRepository: TutorRepository
        private lateinit var localRepository: LocalRepository

        fun getSubjectList(): List<Code>? = concernKeyMap["SUBJ"]?.code_list

        fun getCodeToString(code: String): String? = totalKeyMap[code]?.code_name

        /**
         * Scans only the code list of the group named parentCode and returns null if the group or
         * the code is absent.
         */
        fun getCodeToString(parentCode: String, code: String): String? =
            concernKeyMap[parentCode]?.code_list?.find { it.code_key == code }?.run {
                code_name
            }

        fun getCodeToList(parentCode: String, code: String): List<Code>? =
            concernKeyMap[parentCode]?.code_list

        fun getCodeToCodeObject(code: String): Code? =
            totalKeyMap[code]

        // Double-checked locking; the repositories are replaced on every locked call.
        fun getInstance(gdnyTutorRepository: TutorRepository, localRepository: LocalRepository): ConcernSettingManager {
            return instance ?: synchronized(this) {
                // The repositories are assigned before the constructor runs because the init block
                // calls dataInit, which reads them.
                this.gdnyTutorRepository = gdnyTutorRepository
                this.localRepository = localRepository
                instance ?: ConcernSettingManager().also { instance = it }
            }
        }

        fun dataInit() {
            Timber.d("ConcernSettingManager getInstance start")
            // The id is read from the local store on each call, so it decides which setting is
            // fetched.
            gdnyTutorRepository.getConcernSetting(localRepository.getLong("interest_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({ getSetting ->
                    concernSetting = ConcernSetting(
                        code_keys = getSetting.code_keys,
                        common = getSetting.common,
                        concern = getSetting.concern
                    ).apply {
                        // The maps are merged with putAll and never cleared, so a second load
                        // keeps keys the new setting lacks, and a null list adds nothing.
                        concernKeyMap.putAll(this.concern?.asSequence()?.map { it.code_key to it }?.toMap() ?: mutableMapOf())
                        commonKeyMap.putAll(this.common?.asSequence()?.map { it.code_key to it }?.toMap() ?: mutableMapOf())
                        totalKeyMap.putAll(this.concern?.asSequence()?.flatMap { it.code_list?.toList()?.asSequence() ?: emptyList<Code>().asSequence() }?.map { it.code_key to it }?.toMap() ?: mutableMapOf())
                        // This pass runs after the concern pass, so a code_key found in both
                        // sources, say "A", keeps the common Code.
                        totalKeyMap.putAll(this.common?.asSequence()?.flatMap { it.code_list?.toList()?.asSequence() ?: emptyList<Code>().asSequence() }?.map { it.code_key to it }?.toMap() ?: mutableMapOf())
                    }
                    Timber.d("init ConcernSettingManager init $getSetting")
                }, { e ->
                    Timber.e("error ConcernSettingManager init $e")
                })
        }
    }

    init {
        Timber.d("ConcernSettingManager getInstance start")
        // This runs only when a new instance is built; later loads need a direct dataInit call.
        dataInit()
    }
}
