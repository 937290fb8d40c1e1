/*
 * Shows the ECG Beam setup steps by handing a fixed title and text to the base fragment's
 * inflateInstruction, which builds and returns the view.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ECGBeamInstruction extends BaseInstructionsFragment {

    public ECGBeamInstruction() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The body is one literal, not a string resource: four numbered steps in Romanian, each
        // number followed by a tab and separated by a blank line.
        return inflateInstruction(inflater, container, "ECG Beam",
                "1.\tPorniti Bluetooth pe telefon si porniti dispozitivul ECG Beam.\n\n"
                + "2.\tDeschideti sectiunea Cardiologie, selectati ECG Beam si apasati Start ECG.\n\n"
                + "3.\tTineti electrozii conform marcajelor si nu va miscati pe durata inregistrarii.\n\n"
                + "4.\tLa terminarea inregistrarii traseul este trimis automat catre Telemed.\n");
    }
}
