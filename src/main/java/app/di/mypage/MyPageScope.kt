package app.di.mypage

import javax.inject.Scope

/** Scope of the my page screens' view model factories: one factory per my page subcomponent. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MyPageScope
