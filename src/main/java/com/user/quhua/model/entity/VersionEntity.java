package com.user.quhua.model.entity;

/**
 * The reply of the version check. No field is read through it: MainPresenter reads the same
 * reply as raw JSON (versioncode, version, apkurl, updatelog, filesize, constraint).
 */
public class VersionEntity {
}
