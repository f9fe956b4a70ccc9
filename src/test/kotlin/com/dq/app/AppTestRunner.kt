package com.dq.app

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric runner for tests that reach kotlin.reflect.j: Robolectric leaves every "kotlin." class to
 * the JVM's loader, but j is the app's own class and links to app classes, so the sandbox loads it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val base = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        return AppConfiguration(base)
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
