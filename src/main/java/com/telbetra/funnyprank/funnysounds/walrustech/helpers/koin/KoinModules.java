package com.telbetra.funnyprank.funnysounds.walrustech.helpers.koin;

import appconfig.AppServices;

import di.DiModule;

import java.util.List;

import stdlib.StdlibHelpers;

public abstract class KoinModules {

    public static final List modules;

    static {

        DiModule viewModelsModuleValue = AppServices.module(KoinModulesKt$viewModelsModules$1.INSTANCE);
        DiModule managerModule = AppServices.module(KoinModulesKt$managerModules$1.INSTANCE);
        // List order is the order callers receive. The manager and view model modules are built
        // first but sit second and fourth.
        modules = StdlibHelpers.listOf(new DiModule[]{AppServices.module(KoinModulesKt$utilsModules$1.INSTANCE),
                managerModule,
                AppServices.module(KoinModulesKt$firebaseModule$1.INSTANCE),
                viewModelsModuleValue,
                AppServices.module(KoinModulesKt$adsModule$1.INSTANCE)
        });
    }
}
