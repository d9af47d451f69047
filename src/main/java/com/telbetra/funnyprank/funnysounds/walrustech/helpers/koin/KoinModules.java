/*
 * Builds one static list of five Koin modules when the class loads, in a fixed order: utils,
 * manager, firebase, view models, then ads.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin;

import org.koin.core.module.Module;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class KoinModules {

    public static final List modules;

    static {

        // The view-model and manager modules are fetched first, but their place in the list is set
        // by the order of the elements below.
        Module viewModelsModuleValue = KoinModulesKt.getViewModelsModules();
        Module managerModule = KoinModulesKt.getManagerModules();
        modules = CollectionsKt.listOf(new Module[]{KoinModulesKt.getUtilsModules(),
                managerModule,
                KoinModulesKt.getFirebaseModule(),
                viewModelsModuleValue,
                KoinModulesKt.getAdsModule()
        });
    }
}
