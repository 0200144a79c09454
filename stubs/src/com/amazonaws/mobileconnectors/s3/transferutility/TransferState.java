// Stand-in for the AWS transfer utility's TransferState: the life cycle of one transfer.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    FAILED
}
