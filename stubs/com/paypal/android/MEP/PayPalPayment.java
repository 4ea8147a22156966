// Stand-in for the PayPal payment library's payment: it keeps nothing, as checkout charges nothing.
package com.paypal.android.MEP;

import java.math.BigDecimal;

public class PayPalPayment {
	public void setCurrencyType(String currencyType) {
	}

	public void setRecipient(String recipient) {
	}

	public void setSubtotal(BigDecimal subtotal) {
	}

	public void setPaymentType(int paymentType) {
	}

	public void setMerchantName(String merchantName) {
	}

	public void setCustomID(String customID) {
	}

	public void setIpnUrl(String ipnUrl) {
	}

	public void setMemo(String memo) {
	}
}
