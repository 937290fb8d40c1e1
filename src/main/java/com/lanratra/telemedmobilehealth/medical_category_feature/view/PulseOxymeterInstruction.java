/*
 * Shows the pulse oximeter setup steps by passing a fixed title and a four-step text to the base
 * fragment's inflateInstruction.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PulseOxymeterInstruction extends BaseInstructionsFragment {

    public PulseOxymeterInstruction() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The body is one Romanian literal, not a resource. Each step is a number and a tab, and
        // blank lines separate the steps; the title is used as given.
        return inflateInstruction(inflater, container, "Pulsoximetru",
                "1.\tPorniti Bluetooth pe telefon si porniti pulsoximetrul.\n\n"
                + "2.\tDeschideti sectiunea Cardiologie si selectati Pulsoximetru; aplicatia cauta si se conecteaza la aparat.\n\n"
                + "3.\tIntroduceti degetul aratator in pulsoximetru si nu miscati mana pana la terminarea masuratorii.\n\n"
                + "4.\tValorile apar pe ecran in timpul masurarii, iar rezultatul final este trimis automat catre Telemed.\n");
    }
}
