/*
 * Stand-in for the job dispatcher library's JobParameters, which no registry here serves. It
 * describes the job that JobService runs; the app reads nothing from it.
 */
package com.firebase.jobdispatcher;

public interface JobParameters {
}
