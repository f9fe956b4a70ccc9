package com.dq.app

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric runner for tests that reach kotlin.reflect.j: Robolectric leaves every "kotlin." class to
 * the JVM's loader, but j is the app's own class and links to app classes, so the sandbox loads it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val base = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        return AppConfiguration(base)
    }

    /** Each test starts with the app's click guard (AppUtils.isRapidClick, wall clock) clear of an earlier test's tap. */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.robolectricClassLoader.loadClass("util.AppUtils").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    private class AppConfiguration(b: InstrumentationConfiguration.Builder) : InstrumentationConfiguration(
        b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
        b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
        b.classesToNotInstrumentRegex
    ) {
        override fun shouldAcquire(name: String): Boolean =
            name == "kotlin.reflect.j" || super.shouldAcquire(name)
    }
}
