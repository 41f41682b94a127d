package com.lanlazo;

/**
 * Click callback of a ConfirmDialog button; the dialog stays open until the listener dismisses it.
 */
public interface ConfirmDialogListener {
    void onClick(ConfirmDialog dialog);
}
