/*
 * Presents single-lead ECG instructions as three Romanian text blocks: recording with the device,
 * transmitting the recording over a phone line, and confirming it with a doctor by phone.
 * onCreateView inflates the layout and binds the TextView fields through ButterKnife,
 * onViewCreated writes fixed text into them, and onDestroyView unbinds so the fragment stops
 * referencing the destroyed views.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanratra.telemedmobilehealth.R;

public class ECG1ChannelInstruction extends BaseInstructionsFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onCreateView and used once in onDestroyView. Calling unbind() twice throws.
     */
    Unbinder mUnbinder;

    /**
     * These fields are assigned by ButterKnife.bind in onCreateView and nulled by unbind, so they
     * are valid only while the fragment's view exists.
     */
    TextView step1Instruction;

    TextView step2Instruction;

    TextView callCenterInstruction;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why
     * parameters travel in the argument Bundle.
     */
    public ECG1ChannelInstruction() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments under ARG_PARAM1 and ARG_PARAM2, and onCreate reads them
     * back with the same keys.
     */
    public static ECG1ChannelInstruction newInstance(String param1, String param2) {
        ECG1ChannelInstruction fragment = new ECG1ChannelInstruction();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_ecg1_channel_instruction, container, false);
        // Binding here guarantees the fields are set when onViewCreated runs next.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These are recording steps 1.1 to 1.4. The text is a fixed literal rather than a string
        // resource, so changing it means editing this code.
        step1Instruction.setText(
                "1.1.\tInstalati o baterie alcalina AAA de 1,5.\n"
                + "\n"
                + "1.2.\tApasati butonul PORTOCALIU pana cand se aude un sunet.\n"
                + "\n"
                + "1.3.\tPuneti degetele mari de la ambele maini pe electrozii metalici conform marcajelor(stanga si dreapta) si tineti apasat pana se opreste sunetul.\n"
                + "\n"
                + "1.4.\tTerminarea Procedurii : Sunetul se opreste iar indicatorul VERDE, de ECG, palpaie intermitent.\n"
        );

        // These are transmission steps 2.1 to 2.5, including sub-steps a) to d), which describe
        // the automated call prompts.
        step2Instruction.setText(
                    "2.1.\tAsigurati-va ca aveti la dispozitie o linie telefonica disponibila, fixa sau mobila. \n"
                    + "\n"
                    + "2.2.\tAccesati sectiunea Cardiologie din aplicatie si selectati dispozitivul ECG 1 Canal, dupa care, din fereastra aparuta pe ecran selectati Call-Center Robot :  021 555 0100  sau sunati direct la numarul de telefon : 021.555.01.00 pentru transmiterea traseului si urmati instructiunile operatorului(Robot): \n"
                    + "\n"
                    + "a)\tBine ati venit \u2026\u2026\u2026\u2026\u2026Daca doriti sa inregistrati un EKG apasati tasta 1.\n"
                    + "b)\tTastati cod pacient, urmat de tasta # (diez).\u2026\u2026\u2026\u2026\u2026.\n"
                    + "c)\tCodul introdus este \u2026\u2026\u2026\u2026\u2026\u2026..Daca este corect apasati tasta 1,daca este incorect apasati 2 si introduceti din nou codul.\n"
                    + "d)\tVa rugam transmiteti electrocardiograma la terminarea transmisiei tastati tasta    #(diez).\n"
                    + "\n"
                    + "2.3.\tAsezati receptorul telefonului in deschiderea centrala, in centrul cercului verde al dispozitivului.(difuzor)\n"
                    + "\n"
                    + "2.4.\tApasati butonul GRI pana se emite un sunet prelung. Transmisia va dura de la 30 sec,cu un semnal sonor continuu , asteptati pana la terminarea acestuia dupa care tastati # /diez, de pe telefonul dumneavoastra.\n"
                    + "\n"
                    + "2.5.\tTerminarea transmisiei : sunetul se opreste, incepe alarma si indicatorul VERDE palpaie timp de 30 sec.Inchideti convorbirea.\n"
        );

        // Numbered i. to iii., this block covers the call to a doctor who confirms the
        // transmission.
        callCenterInstruction.setText(
                    "i.\tAccesati sectiunea Cardiologie din aplicatie si selectati dispozitivul ECG 1 Canal, dupa care, din fereastra aparuta pe ecran selectati Call-Center Medical :  021 555 01 99  sau sunati direct la numarul de telefon : 021 555 01 99 , unde va raspunde unul din medicii nostri specialisti.\n"
                    + "\n"
                    + "ii.\tMedicii va vor spune daca au primit transmisia si daca a fost corect preluata.\n"
                    + "\n"
                    + "iii.\tIn cazul in care transmisia a fost preluata incorect va vor ruga sa repetati inregistrarea. \n"
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This guard skips unbinding when onCreateView never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
