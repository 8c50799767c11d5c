/*
 * Lets Robolectric build the manifest's application, which starts Koin. The test then resolves
 * every definition in the root scope's registry by its primary type and qualifier. Each failure is
 * recorded with its innermost cause, so one run lists every broken definition. After each test,
 * Koin is stopped so the global context is empty when the next application starts.
 */
package com.valtavik.fidelite;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every definition that MainApplication's Koin lists declare can be created in the started program:
 * a definition whose dependencies are missing, or declared twice, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class KoinModulesTest {

    @After
    public void stop() {
        GlobalContextKt.stopKoin();
    }

    @Test
    public void everyDefinitionOfTheProgramsListsResolves() {
        Scope root = ComponentCallbackExtKt.getKoin(RuntimeEnvironment.getApplication()).getRootScope();
        List<String> failures = new ArrayList<>();
        for (BeanDefinition<?> definition : root.getBeanRegistry().getAllDefinitions()) {
            try {
                // LinkageError is caught too, because a class that is missing when a definition is
                // created fails with NoClassDefFoundError, which is not an Exception.
                root.get(kotlin.jvm.JvmClassMappingKt.getJavaClass(definition.getPrimaryType()), definition.getQualifier());
            } catch (Exception | LinkageError e) {
                failures.add(definition + ": " + rootCause(e));
            }
        }
        // On a non-zero count, the message names each failing definition and its cause, one per
        // line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static Throwable rootCause(Throwable e) {
        // Follows getCause until it finds an exception with no cause, which is usually the
        // creation error wrapped by Koin.
        return e.getCause() == null ? e : rootCause(e.getCause());
    }
}
