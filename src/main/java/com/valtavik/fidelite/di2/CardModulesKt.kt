/*
 * Builds the card module list: these definitions, created lazily with duplicate overrides refused,
 * plus getSpecifiModule's module.
 */
@file:JvmName("CardModulesKt")

package com.valtavik.fidelite.di2

import org.koin.core.module.Module
import org.koin.dsl.module

val cardModules: List<Module> = listOf(module(createdAtStart = false, override = false) {
    CardModuleDefinition.run { defineModules() }
}, CardModules.getSpecifiModule() )
