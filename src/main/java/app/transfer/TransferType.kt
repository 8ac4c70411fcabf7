/*
 * What a home tile opens: sending to the PC, receiving from it, a backup, the activity history or
 * the PC-backup monitor. DestinationRouter turns each into its route.
 */
package app.transfer

enum class TransferType {
    Send,
    Receive,
    Backup,
    Activity,
    Monitor,
}
