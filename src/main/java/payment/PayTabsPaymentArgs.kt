package payment

import java.io.Serializable

/**
 * The PayTabs gateway's payment, which checkout announces but nothing in the app takes.
 */
class PayTabsPaymentArgs : Serializable
