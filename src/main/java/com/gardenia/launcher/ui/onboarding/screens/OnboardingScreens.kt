/*
 * Builds the five onboarding pages as stateless composables. The first four share one layout with
 * Next and Skip, and the fifth offers only Continue. Every page passes its string ids to
 * OnboardingPage, which stacks the heading, the body and the supplied buttons in a vertically
 * centred column on the theme background. The pages never decide where a button leads; they only
 * call the callbacks they are given, so the order of steps and what completion does belong to the
 * caller.
 */
package com.gardenia.launcher.ui.onboarding.screens

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R

/**
 * Steps 1 to 4 differ only in the string pair they pass, and their callbacks go through untouched.
 */
@Composable
fun WhatItIsScreen(onNext: () -> Unit, onSkip: () -> Unit) =
    IntroScreen(R.string.onboarding_1_heading, R.string.onboarding_1_body, onNext, onSkip)

@Composable
fun WhatItIsNotScreen(onNext: () -> Unit, onSkip: () -> Unit) =
    IntroScreen(R.string.onboarding_2_heading, R.string.onboarding_2_body, onNext, onSkip)

@Composable
fun TheLoopScreen(onNext: () -> Unit, onSkip: () -> Unit) =
    IntroScreen(R.string.onboarding_3_heading, R.string.onboarding_3_body, onNext, onSkip)

@Composable
fun WhySmallTasksScreen(onNext: () -> Unit, onSkip: () -> Unit) =
    IntroScreen(R.string.onboarding_4_heading, R.string.onboarding_4_body, onNext, onSkip)

/** The last step has no Skip: Continue completes onboarding. */
@Composable
fun SetupScreen(onComplete: () -> Unit) =
    OnboardingPage(R.string.onboarding_5_heading, R.string.onboarding_5_body) {
        // Full width like Next on the earlier steps, so the primary button keeps the same size
        // across the whole flow.
        Button(onClick = onComplete, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.onboarding_continue))
        }
    }

/** Steps 1 to 4: heading and body, then Next (primary) and Skip (secondary). */
@Composable
private fun IntroScreen(@StringRes heading: Int, @StringRes body: Int, onNext: () -> Unit, onSkip: () -> Unit) =
    OnboardingPage(heading, body) {
        Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.onboarding_next))
        }
        TextButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.onboarding_skip))
        }
    }

@Composable
private fun OnboardingPage(@StringRes heading: Int, @StringRes body: Int, buttons: @Composable () -> Unit) {
    // fillMaxSize on the Surface paints the background colour behind the whole screen, not just
    // behind the content.
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        ) {
            Text(stringResource(heading), style = MaterialTheme.typography.headlineLarge)
            Text(stringResource(body), style = MaterialTheme.typography.bodyLarge)
            // The buttons run inside this Column, so each one becomes another child, spaced 16 dp
            // from its neighbours and centred with the text.
            buttons()
        }
    }
}
