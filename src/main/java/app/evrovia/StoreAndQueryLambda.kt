package app.evrovia
