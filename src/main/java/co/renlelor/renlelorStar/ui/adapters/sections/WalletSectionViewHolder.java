/*
 * Shows one wallet row, filling its three text views from a string map.
 */
package co.renlelor.renlelorStar.ui.adapters.sections;

import androidx.annotation.NonNull;

import co.renlelor.renlelorStar.databinding.ItemWalletBinding;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import java.util.Map;

public class WalletSectionViewHolder extends ChildViewHolder {
    public ItemWalletBinding binding;
    
    public WalletSectionViewHolder(ItemWalletBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    
    public void bind(@NonNull Map<String, String> map) {
        // The keys amount, businessName and src must match those used by whoever builds the maps;
        // a missing key gives null from get.
        binding.amount.setText(map.get("amount"));
        binding.businessName.setText(map.get("businessName"));
        binding.cashMoneySource.setText(map.get("src"));
    }
}
